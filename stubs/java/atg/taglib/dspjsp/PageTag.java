// Stand-in for the page framework's page tag: evaluates its body and rethrows what fails in it.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

public class PageTag extends TagSupport implements TryCatchFinally {
  public int doStartTag() {
    return EVAL_BODY_INCLUDE;
  }

  public void doCatch(Throwable t) throws Throwable {
    throw t;
  }

  public void doFinally() {
  }
}
