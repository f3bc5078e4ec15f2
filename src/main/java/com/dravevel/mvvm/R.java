package com.dravevel.mvvm;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int dialog_width = 2131165334;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int progress_loading_bg = 2131231027;

    private drawable() {
    }
  }

  public static final class id {
    public static final int progressBar = 2131296712;
    public static final int tvTip = 2131296917;

    private id() {
    }
  }

  public static final class layout {
    public static final int custom_progress_dialog_view = 2131492913;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131755072;
    public static final int now_loading = 2131755503;

    private string() {
    }
  }
}
