// Replacement for the rating-dialog library's dialog options.
package com.suddenh4x.ratingdialog.dialog;

import java.io.Serializable;

import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

public final class DialogOptions implements Serializable {
    /** The rating threshold: at or above it, the rating counts as agreed. */
    public RatingThreshold ratingThreshold = RatingThreshold.THREE;
}
