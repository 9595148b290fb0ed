// Stand-in for the page framework's param tag: in its droplet's first pass, sets a droplet
// parameter from a bean path or from a page parameter.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.DynamoRequest;
import atg.servlet.ServletUtil;

public class ParamTag extends TagSupport {
  private String name;
  private String bean;
  private String param;

  public void setName(String name) {
    this.name = name;
  }

  public void setBean(String bean) {
    this.bean = bean;
  }

  public void setParam(String param) {
    this.param = param;
  }

  public int doStartTag() {
    if (!((DropletTag) getParent()).isServiced()) {
      DynamoRequest request = ServletUtil.getDynamoRequest(pageContext.getRequest());
      request.setParameter(name, bean != null ? request.getBeanValue(bean) : request.getObjectParameter(param));
    }
    return SKIP_BODY;
  }
}
