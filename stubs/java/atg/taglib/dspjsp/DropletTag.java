// Stand-in for the page framework's droplet tag: a first pass of the body fills the droplet's
// parameters, the droplet runs, then the body is evaluated again for each oparam it asked for.
package atg.taglib.dspjsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

import atg.servlet.Droplet;
import atg.servlet.DynamoRequest;
import atg.servlet.ServletUtil;

public class DropletTag extends BodyTagSupport implements TryCatchFinally {
  private String name;
  private boolean serviced;
  private String oparam;

  public void setName(String name) {
    this.name = name;
  }

  boolean isServiced() {
    return serviced;
  }

  String getOparam() {
    return oparam;
  }

  public int doStartTag() {
    ServletUtil.getDynamoRequest(pageContext.getRequest()).pushFrame();
    return EVAL_BODY_INCLUDE;
  }

  public int doAfterBody() throws JspException {
    DynamoRequest request = ServletUtil.getDynamoRequest(pageContext.getRequest());
    if (!serviced) {
      serviced = true;
      try {
        ((Droplet) request.resolveName(name)).service(request, (HttpServletResponse) pageContext.getResponse());
      } catch (ServletException | IOException e) {
        throw new JspException(e);
      }
    }
    oparam = request.nextOparam();
    return oparam == null ? SKIP_BODY : EVAL_BODY_AGAIN;
  }

  public int doEndTag() {
    ServletUtil.getDynamoRequest(pageContext.getRequest()).popFrame();
    return EVAL_PAGE;
  }

  public void doCatch(Throwable t) throws Throwable {
    throw t;
  }

  public void doFinally() {
  }
}
