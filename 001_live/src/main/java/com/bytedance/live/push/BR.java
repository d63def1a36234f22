/*
 * Integer ids of the data-binding variables, numbered from 1 after _all at 0. The names are sorted
 * in character order, so capitals come first and cVStarted precedes cameraBack. A binding turns
 * names into ids and back through the mapper's lookup table, so each value here must stay equal to
 * the id listed there for the same name.
 */
package com.bytedance.live.push;

/**
 * Binding-variable ids, the ones listed in this package's DataBinderMapperImpl.InnerBrLookup (hand-written in
 * place of the generated class).
 */
public class BR {
  /**
   * Id 0 stands for all variables at once when a change is reported.
   */
  public static final int _all = 0;
  public static final int beautyModel = 1;
  public static final int beautySettingModel = 2;
  public static final int cVStarted = 3;
  public static final int cameraBack = 4;
  public static final int clearScreen = 5;
  public static final int clickListener = 6;
  public static final int commentModel = 7;
  public static final int composeModel = 8;
  public static final int composeSettingModel = 9;
  public static final int content = 10;
  public static final int curComposeModel = 11;
  public static final int curFilterModel = 12;
  public static final int curPageIdx = 13;
  public static final int curStickerModel = 14;
  public static final int dialog = 15;
  public static final int fillImg = 16;
  public static final int filterModel = 17;
  public static final int filterSettingModel = 18;
  public static final int flashlightOpened = 19;
  public static final int iconResId = 20;
  public static final int isClearScreen = 21;
  public static final int isPresenter = 22;
  public static final int landScape = 23;
  public static final int livingTitle = 24;
  public static final int mirrorRotated = 25;
  public static final int name = 26;
  public static final int netState = 27;
  public static final int nickname = 28;
  public static final int pageText = 29;
  public static final int pushClarity = 30;
  public static final int pushingLivingTitle = 31;
  public static final int realPopularity = 32;
  public static final int roomModel = 33;
  public static final int settingsModel = 34;
  public static final int silence = 35;
  public static final int started = 36;
  public static final int stickerModel = 37;
  public static final int stickerSettingModel = 38;
  public static final int thumbed = 39;
  public static final int value = 40;
}
