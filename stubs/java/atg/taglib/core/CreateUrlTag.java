// Stand-in for the page framework's createUrl tag: a URL that its child param tags add to.
package atg.taglib.core;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.tagext.TagSupport;

public class CreateUrlTag extends TagSupport {
  private String url;
  private final List<String> parameters = new ArrayList<>();

  public void setUrl(String url) {
    this.url = url;
  }

  void addParameter(String name, String value) {
    parameters.add(name + "=" + value);
  }

  public String getNewUrl() {
    return url + "?" + String.join("&", parameters);
  }

  public int doStartTag() {
    pageContext.setAttribute(id, this);
    return EVAL_BODY_INCLUDE;
  }
}
