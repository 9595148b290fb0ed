// Stand-in for the application server's SkipPageException that traces itself on demand.
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {
  private static final Logger LOG = Logger.getLogger(WsSkipPageException.class.getName());

  public void printStackTraceIfTraceEnabled() {
    if (LOG.isLoggable(Level.FINE)) {
      LOG.log(Level.FINE, "Page skipped", this);
    }
  }
}
