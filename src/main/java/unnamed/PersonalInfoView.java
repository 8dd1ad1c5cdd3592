/*
 * The profile page, redrawn after a detail load and handed a new avatar address.
 */
package unnamed;

public interface PersonalInfoView extends ProgressShowingView {
    void flushUI();

    void setAvatar(String url);
}
