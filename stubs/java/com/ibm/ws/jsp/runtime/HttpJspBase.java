// Stand-in for the application server's JSP page base class: Jasper's HttpJspBase already calls
// _jspInit and _jspService.
package com.ibm.ws.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
