// Replacement for the rating-dialog library's rating threshold.
package com.suddenh4x.ratingdialog.preferences;

public enum RatingThreshold {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    public final int stars;

    RatingThreshold(int stars) {
        this.stars = stars;
    }
}
