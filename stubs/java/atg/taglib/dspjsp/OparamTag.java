// Stand-in for the page framework's oparam tag: its body runs only when its droplet renders it.
package atg.taglib.dspjsp;

import javax.servlet.jsp.tagext.TagSupport;

public class OparamTag extends TagSupport {
  private String name;

  public void setName(String name) {
    this.name = name;
  }

  public int doStartTag() {
    return name.equals(((DropletTag) getParent()).getOparam()) ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }
}
