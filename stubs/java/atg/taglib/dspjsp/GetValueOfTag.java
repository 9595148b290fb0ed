// Stand-in for the page framework's getvalueof tag: publishes a parameter's value, or the result
// of the .method() calls that follow its name, under id.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.DynamoRequest;
import atg.servlet.ServletUtil;

public class GetValueOfTag extends TagSupport {
  private String param;

  public void setIdtype(String idtype) {
  }

  public void setParam(String param) {
    this.param = param;
  }

  public int doStartTag() {
    String[] parts = param.split("\\.");
    Object value = ServletUtil.getDynamoRequest(pageContext.getRequest()).getObjectParameter(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      value = DynamoRequest.invoke(value, DynamoRequest.method(value, parts[i].replace("()", ""), 0));
    }
    pageContext.setAttribute(id, value);
    return EVAL_BODY_INCLUDE;
  }
}
