/*
 * Builds four shared b_2 objects once in the static initialiser. Each is made by passing f_2.c a
 * fixed int key, a DialogButtonContent with index 18, 19, 20 or 21, and false; the fields are
 * final and never rebuilt.
 */
package app.blur;

import app.settings.DialogButtonContent;

import q0.b_2;
import q0.f_2;

public abstract class BlurLambdas {
    public static final b_2 lambda1;
    public static final b_2 lambda2;
    public static final b_2 lambda3;
    public static final b_2 lambda4;

    static {
        lambda1 = f_2.c(593160294, new DialogButtonContent(18), false);
        lambda2 = f_2.c(1439767325, new DialogButtonContent(19), false);
        lambda3 = f_2.c(-1345178146, new DialogButtonContent(20), false);
        lambda4 = f_2.c(-1217081269, new DialogButtonContent(21), false);
    }
}
