package COM.Sun.sunsoft.sims.admin.ds.client;

//interface for receiving ReloadEvents

public interface ReloadListener {
  /**
   * Called with an event whose source is the Table to reload.
   */
  public void reloadNotified(ReloadEvent event);
};
