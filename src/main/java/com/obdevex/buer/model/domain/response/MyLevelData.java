package com.obdevex.buer.model.domain.response;

public class MyLevelData extends BaseResponse {

    public LevelInfo data;

    /**
     * Plain ints; any field never set keeps Java's default of 0.
     */
    public class LevelInfo {
        public int level;
        public int score;
        public int start;
        public int stop;
    }

}
