// Stand-in for the application server's annotation helper lookup: hands on to the container's
// InstanceManager, which Tomcat keeps as a servlet-context attribute.
package com.ibm.wsspi.webcontainer.annotation;

import javax.servlet.ServletContext;

import org.apache.tomcat.InstanceManager;

public class AnnotationHelperManager {
  private final ServletContext context;

  private AnnotationHelperManager(ServletContext context) {
    this.context = context;
  }

  public static AnnotationHelperManager getInstance(ServletContext context) {
    return new AnnotationHelperManager(context);
  }

  public AnnotationHelper getAnnotationHelper() {
    return new AnnotationHelper((InstanceManager) context.getAttribute(InstanceManager.class.getName()));
  }
}
