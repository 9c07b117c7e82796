package nl.elridex.core.utils;

public abstract class NoOpKt {
   /**
    * Does nothing; for call sites that need a statement or function reference.
    */
   public static final void noOp() {
   }
}
