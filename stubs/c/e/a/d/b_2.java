// Replacement for the rating-dialog library's rating threshold, under the name the code uses.
package c.e.a.d;

public enum b_2 {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    public final int stars;

    b_2(int stars) {
        this.stars = stars;
    }
}
