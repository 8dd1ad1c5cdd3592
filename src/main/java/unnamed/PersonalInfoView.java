package unnamed;

public interface PersonalInfoView extends ProgressView2 {
    void flushUI();

    void setAvatar(String url);
}
