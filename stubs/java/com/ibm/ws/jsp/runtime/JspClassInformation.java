// Stand-in for the application server's interface of a compiled page's class information.
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {
  String[] getDependants();

  String getVersionInformation();

  boolean isDebugClassFile();
}
