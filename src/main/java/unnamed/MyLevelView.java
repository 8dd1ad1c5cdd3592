package unnamed;

import com.obdevex.buer.model.domain.response.MyLevelData;

public interface MyLevelView extends ProgressView2 {
    void flushUI(MyLevelData data);
}
