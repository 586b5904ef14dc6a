package app.chat.ui2;

import java.util.HashMap;

public abstract class Constants {
   /**
    * NONE is assigned in the static block, so it is not a compile-time constant and javac does not
    * inline it into callers.
    */
   public static final int NONE;

   static {
      NONE = 0;
      new HashMap<>();
   }
}
