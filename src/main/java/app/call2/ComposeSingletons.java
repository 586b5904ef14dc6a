/*
 * Holds twenty q0.b_2 values, each built once by q0.f_2.c from an integer key, a content object
 * and false. The content objects are an IndexedAction, GroupDialogContent instances constructed
 * with 0 through 9 and DialogButtonContent instances constructed with 20 through 28, each integer
 * used once. Because the fields are static final, every reader gets the same instance.
 */
package app.call2;

import app.call.DialogButtonContent;
import app.common.IndexedAction;

/**
 * Abstract with only static members, so it is never instantiated; the first access to any field or
 * getter initializes all twenty values in declaration order.
 */
public abstract class ComposeSingletons {
   public static final q0.b_2 lambda1 = q0.f_2.c(-990156707, new IndexedAction(29), false);
   public static final q0.b_2 lambda2 = q0.f_2.c(421730260, new GroupDialogContent(0), false);
   public static final q0.b_2 lambda3 = q0.f_2.c(-455414366, new GroupDialogContent(1), false);
   public static final q0.b_2 lambda4 = q0.f_2.c(681617938, new GroupDialogContent(2), false);
   public static final q0.b_2 lambda5 = q0.f_2.c(-2051045239, new GroupDialogContent(3), false);
   public static final q0.b_2 lambda6 = q0.f_2.c(-1587770961, new DialogButtonContent(21), false);
   public static final q0.b_2 lambda7 = q0.f_2.c(-1254742698, new GroupDialogContent(4), false);
   public static final q0.b_2 lambda8 = q0.f_2.c(777680179, new DialogButtonContent(22), false);
   public static final q0.b_2 lambda9 = q0.f_2.c(1744004661, new GroupDialogContent(5), false);
   public static final q0.b_2 lambda10 = q0.f_2.c(-646250581, new GroupDialogContent(6), false);
   public static final q0.b_2 lambda11 = q0.f_2.c(-1156129446, new DialogButtonContent(23), false);
   public static final q0.b_2 lambda12 = q0.f_2.c(-1115548581, new GroupDialogContent(7), false);
   public static final q0.b_2 lambda13 = q0.f_2.c(2087134786, new DialogButtonContent(24), false);
   public static final q0.b_2 lambda14 = q0.f_2.c(1067289137, new GroupDialogContent(8), false);
   /**
    * lambda15 and lambda17 through lambda20 have no getter and are reached only through their
    * public fields.
    */
   public static final q0.b_2 lambda15 = q0.f_2.c(-1281393775, new DialogButtonContent(25), false);
   public static final q0.b_2 lambda16 = q0.f_2.c(-851987971, new GroupDialogContent(9), false);
   public static final q0.b_2 lambda17 = q0.f_2.c(-299867456, new DialogButtonContent(26), false);
   public static final q0.b_2 lambda18 = q0.f_2.c(-1787158615, new DialogButtonContent(27), false);
   public static final q0.b_2 lambda19 = q0.f_2.c(-1060488632, new DialogButtonContent(28), false);
   /**
    * DialogButtonContent(20) comes last although its integer is the lowest of its series; the
    * order of declarations affects only initialization order.
    */
   public static final q0.b_2 lambda20 = q0.f_2.c(-1528208110, new DialogButtonContent(20), false);

   /**
    * Getters are not in numeric order; each returns the same stored instance on every call.
    */
   public static q0.b_2 getLambda12() {
      return lambda12;
   }

   public static q0.b_2 getLambda11() {
      return lambda11;
   }

   public static q0.b_2 getLambda7() {
      return lambda7;
   }

   public static q0.b_2 getLambda6() {
      return lambda6;
   }

   public static q0.b_2 getLambda5() {
      return lambda5;
   }

   public static q0.b_2 getLambda3() {
      return lambda3;
   }

   public static q0.b_2 getLambda10() {
      return lambda10;
   }

   public static q0.b_2 getLambda16() {
      return lambda16;
   }

   public static q0.b_2 getLambda1() {
      return lambda1;
   }

   public static q0.b_2 getLambda14() {
      return lambda14;
   }

   public static q0.b_2 getLambda9() {
      return lambda9;
   }

   public static q0.b_2 getLambda13() {
      return lambda13;
   }

   public static q0.b_2 getLambda2() {
      return lambda2;
   }

   public static q0.b_2 getLambda4() {
      return lambda4;
   }

   public static q0.b_2 getLambda8() {
      return lambda8;
   }
}
