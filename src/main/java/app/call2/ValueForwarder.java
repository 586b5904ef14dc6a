/*
 * Reacts to one float edit by writing it into editedState and then calling sink.G with seven
 * values: five floats, the Integer from integerSource.e() and a Long. caseIndex picks which
 * argument slot carries the edited value, read back from editedState. The other slots are filled
 * from the source states through CallScreenHelper readers. editedState is the only state written,
 * and every call returns c8.j_2.a.
 */
package app.call2;

/**
 * Stores a new float in the edited state and forwards it, together with the
 * other current values, to the sink. The case index is the position of the
 * edited value among the forwarded ones (the last position is sent as a long).
 */
public final class ValueForwarder implements q8.c_2 {
   /**
    * Values 0 to 4 select one of the five float slots; any other value, including the 5 set by the
    * sink-first constructor, falls to the default branch.
    */
   public final int caseIndex;
   public final q8.j_2 sink;
   public final i0.t0_2 editedState;
   public final i0.t0_2 firstSource;
   public final i0.t0_2 secondSource;
   public final i0.t0_2 thirdSource;
   public final i0.t0_2 fourthSource;
   /**
    * Read with e() on every call and always passed as the sixth argument; no case replaces it with
    * the edited value.
    */
   public final i0.x0_2 integerSource;
   public final i0.t0_2 fifthSource;

   /**
    * Takes the sink first and fixes caseIndex at 5; the other constructor takes caseIndex first
    * and the sink last, so the parameter order differs when switching between them.
    */
   public ValueForwarder(q8.j_2 sink, i0.t0_2 editedState, i0.t0_2 firstSource, i0.t0_2 secondSource, i0.t0_2 thirdSource, i0.t0_2 fourthSource, i0.t0_2 fifthSource, i0.x0_2 integerSource) {
      this.caseIndex = 5;
      this.sink = sink;
      this.editedState = editedState;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.fifthSource = fifthSource;
      this.integerSource = integerSource;
   }

   /**
    * Covers every edit position; passing 5 here behaves the same as the sink-first constructor.
    */
   public ValueForwarder(int caseIndex, i0.t0_2 editedState, i0.t0_2 firstSource, i0.t0_2 secondSource, i0.t0_2 thirdSource, i0.t0_2 fourthSource, i0.t0_2 fifthSource, i0.x0_2 integerSource, q8.j_2 sink) {
      this.caseIndex = caseIndex;
      this.sink = sink;
      this.editedState = editedState;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.integerSource = integerSource;
      this.fifthSource = fifthSource;
   }

   @Override
   public final Object I(Object value) {
      int i = this.caseIndex;
      Float newValue = (Float) value;
      switch (i) {
         case 0: {
            // The value is stored before it is read back, so sink receives what editedState holds
            // after the write rather than the raw argument.
            this.editedState.setValue(newValue);
            Float v1 = ((Number) this.editedState.getValue()).floatValue();
            // Sources shift one slot to the right of the edited value. Here firstSource fills the
            // second argument through readFloatD, whereas in case 1 it fills the first through
            // readFloatC.
            Float v2 = CallScreenHelper.readFloatD(this.firstSource);
            Float v3 = CallScreenHelper.readFloatE(this.secondSource);
            Float v4 = CallScreenHelper.readFloatF(this.thirdSource);
            Float v5 = CallScreenHelper.readFloatG(this.fourthSource);
            Integer count = this.integerSource.e();
            Long v6 = (long) CallScreenHelper.readFloatH(this.fifthSource);
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
         case 1: {
            this.editedState.setValue(newValue);
            Float v1 = CallScreenHelper.readFloatC(this.firstSource);
            Float v2 = ((Number) this.editedState.getValue()).floatValue();
            Float v3 = CallScreenHelper.readFloatE(this.secondSource);
            Float v4 = CallScreenHelper.readFloatF(this.thirdSource);
            Float v5 = CallScreenHelper.readFloatG(this.fourthSource);
            Integer count = this.integerSource.e();
            Long v6 = (long) CallScreenHelper.readFloatH(this.fifthSource);
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
         case 2: {
            this.editedState.setValue(newValue);
            Float v1 = CallScreenHelper.readFloatC(this.firstSource);
            Float v2 = CallScreenHelper.readFloatD(this.secondSource);
            Float v3 = ((Number) this.editedState.getValue()).floatValue();
            Float v4 = CallScreenHelper.readFloatF(this.thirdSource);
            Float v5 = CallScreenHelper.readFloatG(this.fourthSource);
            Integer count = this.integerSource.e();
            Long v6 = (long) CallScreenHelper.readFloatH(this.fifthSource);
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
         case 3: {
            this.editedState.setValue(newValue);
            Float v1 = CallScreenHelper.readFloatC(this.firstSource);
            Float v2 = CallScreenHelper.readFloatD(this.secondSource);
            Float v3 = CallScreenHelper.readFloatE(this.thirdSource);
            Float v4 = ((Number) this.editedState.getValue()).floatValue();
            Float v5 = CallScreenHelper.readFloatG(this.fourthSource);
            Integer count = this.integerSource.e();
            Long v6 = (long) CallScreenHelper.readFloatH(this.fifthSource);
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
         case 4: {
            this.editedState.setValue(newValue);
            Float v1 = CallScreenHelper.readFloatC(this.firstSource);
            Float v2 = CallScreenHelper.readFloatD(this.secondSource);
            Float v3 = CallScreenHelper.readFloatE(this.thirdSource);
            Float v4 = CallScreenHelper.readFloatF(this.fourthSource);
            Float v5 = ((Number) this.editedState.getValue()).floatValue();
            Integer count = this.integerSource.e();
            Long v6 = (long) CallScreenHelper.readFloatH(this.fifthSource);
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
         default: {
            this.editedState.setValue(newValue);
            Float v1 = CallScreenHelper.readFloatC(this.firstSource);
            Float v2 = CallScreenHelper.readFloatD(this.secondSource);
            Float v3 = CallScreenHelper.readFloatE(this.thirdSource);
            Float v4 = CallScreenHelper.readFloatF(this.fourthSource);
            // In this branch fifthSource fills the fifth float through readFloatG instead of the
            // long through readFloatH, because the long slot carries the edited value.
            Float v5 = CallScreenHelper.readFloatG(this.fifthSource);
            Integer count = this.integerSource.e();
            // The float is narrowed to long by truncating toward zero, so 12.9 is sent as 12, -3.7
            // as -3, and NaN as 0.
            Long v6 = (long) ((Number) this.editedState.getValue()).floatValue();
            this.sink.G(v1, v2, v3, v4, v5, count, v6);
            break;
         }
      }
      return c8.j_2.a;
   }
}
