// Stand-in for the page framework's form tag: writes the form element around its body.
package atg.taglib.dspjsp;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import atg.servlet.ServletUtil;

public class DSPFormTag extends TagSupport {
  private String method;
  private String action;

  public void setMethod(String method) {
    this.method = method;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public int doStartTag() throws JspException {
    // Writes the bare form element only, without the hidden fields that the framework's form tag
    // adds.
    write("<form method=\"" + ServletUtil.escapeHtml(method) + "\""
        + (action == null ? "" : " action=\"" + ServletUtil.escapeHtml(action) + "\"") + ">");
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    write("</form>");
    return EVAL_PAGE;
  }

  private void write(String text) throws JspException {
    try {
      pageContext.getOut().write(text);
    } catch (IOException e) {
      throw new JspException(e);
    }
  }
}
