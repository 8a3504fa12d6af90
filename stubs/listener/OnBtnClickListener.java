/*
 * Stand-in for UpdateAppUtils (teprinciple, not served here): the members AppUpdateHelper calls.
 */
package listener;

/** A tap on the dialog's update button; true means the tap was handled and nothing is downloaded. */
public interface OnBtnClickListener {
    boolean onClick();
}
