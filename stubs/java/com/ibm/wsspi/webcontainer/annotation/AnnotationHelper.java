// Stand-in for the application server's tag injection helper, over Tomcat's InstanceManager:
// newInstance injects resources and runs @PostConstruct, destroyInstance runs @PreDestroy.
package com.ibm.wsspi.webcontainer.annotation;

import org.apache.tomcat.InstanceManager;

public class AnnotationHelper {
  private final InstanceManager instanceManager;

  AnnotationHelper(InstanceManager instanceManager) {
    this.instanceManager = instanceManager;
  }

  public void inject(Object tag) throws Exception {
    instanceManager.newInstance(tag);
  }

  public void doPostConstruct(Object tag) {
  }

  public void doPreDestroy(Object tag) throws Exception {
    instanceManager.destroyInstance(tag);
  }
}
