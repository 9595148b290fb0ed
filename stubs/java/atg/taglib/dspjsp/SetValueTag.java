// Stand-in for the page framework's setvalue tag: sets a page parameter, or calls a bean
// property's setter.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.DynamoRequest;
import atg.servlet.ServletUtil;

public class SetValueTag extends TagSupport {
  private String param;
  private String bean;
  private Object value;

  public void setParam(String param) {
    this.param = param;
  }

  public void setBean(String bean) {
    this.bean = bean;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public int doStartTag() {
    DynamoRequest request = ServletUtil.getDynamoRequest(pageContext.getRequest());
    if (param != null) {
      request.setPageParameter(param, value);
    } else {
      request.setBeanValue(bean, value);
    }
    return SKIP_BODY;
  }
}
