// Stand-in for the page framework's input tag: an input named by the component's absolute path
// and property, its value given or taken from a droplet parameter.
package atg.taglib.dspjsp;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.DynamoRequest;
import atg.servlet.ServletUtil;

public class InputTag extends TagSupport {
  private String type;
  private String bean;
  private String value;
  private String paramvalue;
  private String maxlength;

  public void setType(String type) {
    this.type = type;
  }

  public void setBean(String bean) {
    this.bean = bean;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setParamvalue(String paramvalue) {
    this.paramvalue = paramvalue;
  }

  public void setMaxlength(String maxlength) {
    this.maxlength = maxlength;
  }

  public int doStartTag() throws JspException {
    DynamoRequest request = ServletUtil.getDynamoRequest(pageContext.getRequest());
    String shown = paramvalue != null ? request.getParameter(paramvalue) : value;
    StringBuilder input = new StringBuilder("<input type=\"").append(ServletUtil.escapeHtml(type))
        .append("\" name=\"").append(ServletUtil.escapeHtml(request.absoluteBeanPath(bean))).append('"');
    // Given neither value nor paramvalue, this stub writes no value, while the framework's input
    // tag shows the bean property's current value.
    if (shown != null) {
      input.append(" value=\"").append(ServletUtil.escapeHtml(shown)).append('"');
    }
    if (maxlength != null) {
      input.append(" maxlength=\"").append(ServletUtil.escapeHtml(maxlength)).append('"');
    }
    try {
      pageContext.getOut().write(input.append("/>").toString());
    } catch (IOException e) {
      throw new JspException(e);
    }
    return SKIP_BODY;
  }
}
