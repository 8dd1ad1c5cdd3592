package unnamed;

/**
 * Ordinal lookup tables for switches over the NoticeBar enums.
 */

class ActionSwitchMaps {

  /**
   * Maps each enum ordinal to a case number starting at 1. A slot left at 0 means the constant is
   * not mapped.
   */
  static final int[] DIRECTION_MAP = new int[NoticeBar.Direction.values().length];
  static final int[] DURATION_MAP;

  static {
    // A constant that no longer exists throws NoSuchFieldError. Catching it leaves that slot at 0
    // instead of failing class loading.
    try {
      DIRECTION_MAP[NoticeBar.Direction.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      DIRECTION_MAP[NoticeBar.Direction.RIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      DIRECTION_MAP[NoticeBar.Direction.TOP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      DIRECTION_MAP[NoticeBar.Direction.BOTTOM.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    DURATION_MAP = new int[NoticeBar.Duration.values().length];
    try {
      DURATION_MAP[NoticeBar.Duration.SHORT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      DURATION_MAP[NoticeBar.Duration.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      DURATION_MAP[NoticeBar.Duration.INDEFINITE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
