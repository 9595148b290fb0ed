// Stand-in for the page framework's form handling: on a POST, sets the component properties that
// the form names by absolute path, then calls their handleProp(request, response) methods.
package atg.servlet;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FormPostFilter implements Filter {
  public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
      throws IOException, ServletException {
    HttpServletRequest request = (HttpServletRequest) servletRequest;
    HttpServletResponse response = (HttpServletResponse) servletResponse;
    if ("POST".equals(request.getMethod())) {
      DynamoRequest dynamoRequest = ServletUtil.getDynamoRequest(request);
      List<String> names = new ArrayList<>();
      for (String name : Collections.list(request.getParameterNames())) {
        if (name.startsWith("/") && DynamoRequest.componentEnd(name) > 0) {
          names.add(name);
          dynamoRequest.setBeanValue(name, request.getParameter(name));
        }
      }
      for (String name : names) {
        int dot = DynamoRequest.componentEnd(name);
        Object component = dynamoRequest.resolveName(name.substring(0, dot));
        Method handler = DynamoRequest.method(component, "handle" + DynamoRequest.capitalize(name.substring(dot + 1)), 2);
        // Any value the handler returns is ignored, and only a committed response stops the loop;
        // in the framework itself, a handler that returns false ends form processing.
        if (handler != null) {
          DynamoRequest.invoke(component, handler, request, response);
          if (response.isCommitted()) {
            return;
          }
        }
      }
    }
    chain.doFilter(servletRequest, servletResponse);
  }
}
