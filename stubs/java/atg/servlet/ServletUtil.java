// Stand-in for the page framework's servlet utilities: one DynamoRequest per HTTP request.
package atg.servlet;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class ServletUtil {
  private static final String ATTRIBUTE = DynamoRequest.class.getName();

  public static DynamoRequest getDynamoRequest(ServletRequest request) {
    DynamoRequest dynamoRequest = (DynamoRequest) request.getAttribute(ATTRIBUTE);
    if (dynamoRequest == null) {
      dynamoRequest = new DynamoRequest((HttpServletRequest) request);
      request.setAttribute(ATTRIBUTE, dynamoRequest);
    }
    return dynamoRequest;
  }

  /** Escapes a value written into a double-quoted HTML attribute. */
  public static String escapeHtml(String value) {
    StringBuilder escaped = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&' -> escaped.append("&amp;");
        case '<' -> escaped.append("&lt;");
        case '>' -> escaped.append("&gt;");
        case '"' -> escaped.append("&quot;");
        default -> escaped.append(c);
      }
    }
    return escaped.toString();
  }
}
