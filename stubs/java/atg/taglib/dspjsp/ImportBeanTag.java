// Stand-in for the page framework's importbean tag: makes a component known by its short name.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.ServletUtil;

public class ImportBeanTag extends TagSupport {
  private String bean;

  public void setBean(String bean) {
    this.bean = bean;
  }

  public int doStartTag() {
    ServletUtil.getDynamoRequest(pageContext.getRequest()).importBean(bean);
    return SKIP_BODY;
  }
}
