/*
 * Holds thirty-nine shared b_2 values. Each is built once, when the class is first initialized, by
 * passing f_2.c an integer key, a new IndexedAction or DialogButtonContent carrying an index, and
 * false. IndexedAction indices run from 2 to 22 and DialogButtonContent indices from 0 to 17, and
 * no index repeats within a kind. Because the fields are static final, every read returns the same
 * object, so callers share one value per index instead of building new ones. Static getters expose
 * sixteen of the IndexedAction values, and the rest are read through the public fields.
 */
package app.call;

import app.common.IndexedAction;
import q0.b_2;
import q0.f_2;

/**
 * Экземпляры компонуемых лямбд, создаваемые один раз и переиспользуемые.
 * Каждый экземпляр зарегистрирован под своим ключом.
 */
public abstract class StateKeys {

    /**
     * Fields are initialized in the order written here, not in index order, when the class is
     * first initialized. The integer passed first to f_2.c differs for every field and does not
     * follow the index order.
     */
    public static final b_2 indexedAction8 = f_2.c(-1820766390, new IndexedAction(8), false);
    public static final b_2 indexedAction3 = f_2.c(-1304486314, new IndexedAction(3), false);
    public static final b_2 indexedAction11 = f_2.c(   337565429, new IndexedAction(11), false);
    /**
     * DialogButtonContent fields are mixed in among IndexedAction fields, and only the constructed
     * type tells the two kinds apart. An index such as 12 appears once in each kind, as two
     * separate objects.
     */
    public static final b_2 dialogButton12 = f_2.c(-1225814676, new DialogButtonContent(12), false);
    public static final b_2 indexedAction15 = f_2.c(  2034311384, new IndexedAction(15), false);
    public static final b_2 indexedAction16 = f_2.c(   698937655, new IndexedAction(16), false);
    public static final b_2 dialogButton13 = f_2.c(-1875168989, new DialogButtonContent(13), false);
    public static final b_2 indexedAction17 = f_2.c(    74815887, new IndexedAction(17), false);
    public static final b_2 indexedAction18 = f_2.c(   975883822, new IndexedAction(18), false);
    public static final b_2 dialogButton14 = f_2.c( 1757048849, new DialogButtonContent(14), false);
    public static final b_2 dialogButton8 = f_2.c(-1350941105, new DialogButtonContent(8), false);
    public static final b_2 indexedAction19 = f_2.c(-1380603073, new IndexedAction(19), false);
    public static final b_2 dialogButton15 = f_2.c(   51950166, new DialogButtonContent(15), false);
    public static final b_2 indexedAction20 = f_2.c(  951803074, new IndexedAction(20), false);
    public static final b_2 dialogButton16 = f_2.c( 2003612181, new DialogButtonContent(16), false);
    public static final b_2 indexedAction21 = f_2.c(-1134039741, new IndexedAction(21), false);
    public static final b_2 dialogButton17 = f_2.c(  879359823, new DialogButtonContent(17), false);
    public static final b_2 indexedAction22 = f_2.c(-1898569247, new IndexedAction(22), false);
    /**
     * Index 0 exists only for DialogButtonContent, while IndexedAction indices start at 2.
     */
    public static final b_2 dialogButton0 = f_2.c(-1206482992, new DialogButtonContent(0), false);
    public static final b_2 indexedAction2 = f_2.c(  310555234, new IndexedAction(2), false);
    public static final b_2 dialogButton1 = f_2.c( 1002641489, new DialogButtonContent(1), false);
    public static final b_2 indexedAction4 = f_2.c(-1775287581, new IndexedAction(4), false);
    public static final b_2 dialogButton2 = f_2.c(-1691799472, new DialogButtonContent(2), false);
    public static final b_2 indexedAction5 = f_2.c(   433836900, new IndexedAction(5), false);
    public static final b_2 indexedAction6 = f_2.c( 2064810209, new IndexedAction(6), false);
    public static final b_2 indexedAction7 = f_2.c(-1652005915, new IndexedAction(7), false);
    public static final b_2 dialogButton3 = f_2.c(-1568517806, new DialogButtonContent(3), false);
    public static final b_2 dialogButton4 = f_2.c( 1476639574, new DialogButtonContent(4), false);
    public static final b_2 indexedAction9 = f_2.c(   557118566, new IndexedAction(9), false);
    public static final b_2 indexedAction10 = f_2.c(  -406507672, new IndexedAction(10), false);
    public static final b_2 indexedAction12 = f_2.c( 1988543145, new IndexedAction(12), false);
    public static final b_2 dialogButton5 = f_2.c(   -54678769, new DialogButtonContent(5), false);
    public static final b_2 dialogButton6 = f_2.c(  -952743000, new DialogButtonContent(6), false);
    public static final b_2 dialogButton7 = f_2.c(  -575480529, new DialogButtonContent(7), false);
    public static final b_2 indexedAction13 = f_2.c(  -927215205, new IndexedAction(13), false);
    public static final b_2 indexedAction14 = f_2.c(   122654010, new IndexedAction(14), false);
    public static final b_2 dialogButton9 = f_2.c( -713914849, new DialogButtonContent(9), false);
    public static final b_2 dialogButton10 = f_2.c(-1260451248, new DialogButtonContent(10), false);
    public static final b_2 dialogButton11 = f_2.c(  702393938, new DialogButtonContent(11), false);

    /**
     * Each getter returns the stored field itself, so repeated calls give the identical object.
     * Getters exist for sixteen IndexedAction fields. IndexedAction indices 8, 10, 12, 13 and 14
     * and every DialogButtonContent field are read through the public fields directly.
     */
    public static b_2 getIndexedAction21() {
        return indexedAction21;
    }

    public static b_2 getIndexedAction3() {
        return indexedAction3;
    }

    public static b_2 getIndexedAction19() {
        return indexedAction19;
    }

    public static b_2 getIndexedAction7() {
        return indexedAction7;
    }

    public static b_2 getIndexedAction4() {
        return indexedAction4;
    }

    public static b_2 getIndexedAction22() {
        return indexedAction22;
    }

    public static b_2 getIndexedAction15() {
        return indexedAction15;
    }

    public static b_2 getIndexedAction6() {
        return indexedAction6;
    }

    public static b_2 getIndexedAction2() {
        return indexedAction2;
    }

    public static b_2 getIndexedAction11() {
        return indexedAction11;
    }

    public static b_2 getIndexedAction5() {
        return indexedAction5;
    }

    public static b_2 getIndexedAction9() {
        return indexedAction9;
    }

    public static b_2 getIndexedAction16() {
        return indexedAction16;
    }

    public static b_2 getIndexedAction17() {
        return indexedAction17;
    }

    public static b_2 getIndexedAction20() {
        return indexedAction20;
    }

    /**
     * Like the others, this getter creates nothing lazily, because the value already exists from
     * class initialization.
     */
    public static b_2 getIndexedAction18() {
        return indexedAction18;
    }
}
