package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.event.ActionEvent;

// Event used to signal a search operation. Each SearchEvent carries a
// query that can be fetched by ActionListeners.
public class SearchEvent extends ActionEvent {
  private String queryStr;

  /**
   * The query is kept as given and may be null; getQuery returns it as is.
   */
  public SearchEvent(Object source, int id, String command, String query) {
    super(source, id, command);
    queryStr = query;
  }
  public String getQuery() {
    return queryStr;
  }


}
