/*
 * Shows a modal prompt with one text field and OK, Cancel and Help buttons, and hands the outcome
 * back to the component passed as parent. Pressing Enter or clicking OK posts an action event
 * whose target is okButton and whose arg is the typed text. Cancel posts its own action event
 * unchanged. In each case the dialog hides itself, posts to the creator, then disposes, so the
 * creator gets the answer as an ordinary AWT event rather than a return value.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.ETCHING;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

final class AskDialog extends Dialog {
  // Controls
  public Button okButton;

  public Button cancelButton;

  public Button helpButton;

  // Parents
  private Component myCreator;

  private Panel        mainPanel;

  // Controls
  private Panel        buttonPanel;

  private TextField    responseField;

  public AskDialog(Frame myFrame, String title, String promptStr, Font labelFont,
      Component parent, UIResource ui) {
    // The third argument, true, makes the dialog modal to myFrame.
    super(myFrame, title, true);

    // Save off the component that is to be notified with return value
    myCreator = parent;

    mainPanel = new InsetPanel();
    mainPanel.setLayout(new GridLayout(2, 1));

    // Prompt
    Label pStr = new Label(promptStr);
    pStr.setFont(labelFont);
    mainPanel.add(pStr);

    responseField = new TextField(16);
    responseField.setFont(labelFont);
    mainPanel.add(responseField);
    add("North", mainPanel);

    // Build the button panel
    Container tmpPanel = new InsetPanel();
    tmpPanel.setLayout(new BorderLayout());
    tmpPanel.add("North", new HorizontalSeparator(3, ETCHING.IN));

    buttonPanel = new Panel();
    buttonPanel.setLayout(new ButtonLayout());

    okButton = new Button(ui.getString("41"));
    okButton.setFont(labelFont);
    buttonPanel.add(okButton);
    cancelButton = new Button(ui.getString("43"));
    buttonPanel.add(cancelButton);
    helpButton = new Button(ui.getString("44"));
    buttonPanel.add(helpButton);
    tmpPanel.add("Center", buttonPanel);

    add("South", tmpPanel);

    resize(280, 160);

  }

  public boolean handleEvent(Event evt) {

    switch (evt.id) {
      case Event.KEY_RELEASE:
        // Enter acts like pressing the OK button
        if (evt.key == '\n') {
          // The key event is rewritten in place into the same shape an OK click produces, so the
          // creator needs only one branch for both.
          evt.target = okButton;
          evt.id = Event.ACTION_EVENT;
          evt.arg = responseField.getText();
          hide();
          // The dialog is hidden before the creator sees the event and disposed afterwards, so the
          // creator reacts while the dialog is already off screen.
          myCreator.postEvent(evt);
          this.dispose();
        }
        break;

      case Event.ACTION_EVENT:
        if (evt.target.equals(okButton)) {
          // Pass the event on to the creator with the response text
          evt.arg = responseField.getText();
          hide();
          myCreator.postEvent(evt);
          this.dispose();
        } else if (evt.target.equals(cancelButton)) {
          // Pass the event on to the creator unchanged
          hide();
          myCreator.postEvent(evt);
          this.dispose();
        }
        break;

    } // end switch

    return super.handleEvent(evt);

  }

}
