// Stand-in for the page framework's urlParam tag: adds name=value to its createUrl tag.
package atg.taglib.core;

import javax.servlet.jsp.tagext.TagSupport;

public class UrlParamTag extends TagSupport {
  private String param;
  private String value;

  public void setParam(String param) {
    this.param = param;
  }

  public void setValue(String value) {
    this.value = value;
  }

  protected String encode(String value) {
    return value;
  }

  public int doStartTag() {
    if (value != null) {
      ((CreateUrlTag) getParent()).addParameter(param, encode(value));
    }
    return SKIP_BODY;
  }
}
