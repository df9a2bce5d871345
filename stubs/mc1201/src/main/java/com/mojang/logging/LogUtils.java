/* Stand-in for Mojang's LogUtils: a logger for the calling class printing info and above to the console. */
package com.mojang.logging;

import org.slf4j.*;
import org.slf4j.event.*;
import org.slf4j.helpers.*;

public class LogUtils {
  public static Logger getLogger() {
    // Names the logger by the caller's simple class name, while Mojang's LogUtils names it by the
    // full class name.
    String logger = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getSimpleName();
    return new LegacyAbstractLogger() {
      { name = logger; }
      public boolean isTraceEnabled() { return false; }
      public boolean isDebugEnabled() { return false; }
      public boolean isInfoEnabled() { return true; }
      public boolean isWarnEnabled() { return true; }
      public boolean isErrorEnabled() { return true; }
      protected String getFullyQualifiedCallerName() { return null; }

      protected void handleNormalizedLoggingCall(Level level, Marker marker, String msg, Object[] args, Throwable t) {
        System.out.println("[" + level + "] [" + name + "] " + MessageFormatter.basicArrayFormat(msg, args));
        if (t != null) t.printStackTrace(System.out);
      }
    };
  }
}
