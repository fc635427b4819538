package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The ds.client windows (under Xvfb); screenshots go to target/screenshots. */
class ClientWindowsTest {

    private static final ResourceBundle RES = ResourceBundle.getBundle(
        "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());

    @AfterEach
    void closeAll() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    private static List<Window> showing() {
        List<Window> l = new ArrayList<>();
        for (Window w : Window.getWindows())
            if (w.isShowing())
                l.add(w);
        return l;
    }

    /** Waits for a window that was not showing before to show, and shoots it. */
    private static Window newWindow(List<Window> before, String name) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : showing())
                if (!before.contains(w) && w.getWidth() > 0) {
                    Thread.sleep(300);
                    Rectangle r = new Rectangle(w.getLocationOnScreen(), w.getSize());
                    File dir = new File("target/screenshots");
                    dir.mkdirs();
                    ImageIO.write(new Robot().createScreenCapture(r), "png", new File(dir, name + ".png"));
                    return w;
                }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " showed no window");
    }

    @Test
    void developerMainsOpenTheirWindows() throws Exception {
        Class<?>[] mains = {Wizard.class, WizardButtonPanel.class, YesNoDialog.class,
            YesNoButtonPanel.class, MailQuotaControl.class, AccessControlSection.class,
            MemberInfoSection.class, OwnerModeratorSection.class, GeneralGroupInfoSection.class,
            AddDeleteModifyButtonPanel.class, AddDomainDialog.class, ModifyOwnerDialog.class,
            AddUserWizardManager.class};
        for (Class<?> c : mains) {
            List<Window> before = showing();
            Method main = c.getMethod("main", String[].class);
            Thread t = new Thread(() -> {
                try {
                    main.invoke(null, (Object) new String[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }, c.getSimpleName());
            t.setDaemon(true);
            t.start();
            Window w = newWindow(before, c.getSimpleName());
            assertTrue(w.getHeight() > 0, c.getSimpleName());
            closeAll();
        }
    }

    @Test
    void ownerAndUnauthorizedSubmitterCommandsOpenTheirDialogs() throws Exception {
        DSContentConsole.resource = RES;
        Table table = new Table();
        List<Window> before = showing();
        new Thread(() -> new AddOwnerCommand(table).actionPerformed(null)).start();
        Dialog owner = (Dialog) newWindow(before, "AddOwnerDialog");
        assertEquals(RES.getString("addOwnerDialog"), owner.getTitle());
        closeAll();

        before = showing();
        new Thread(() -> new AddNonSubmitterCommand(table).actionPerformed(null)).start();
        Dialog nonSubmitter = (Dialog) newWindow(before, "AddNonSubmitterDialog");
        assertEquals(RES.getString("addUnauthorizedSubmitterDialog"), nonSubmitter.getTitle());
    }

    @Test
    void externalMembersKeepTheirCheckMarks() {
        MemberInfoSection members = new MemberInfoSection(RES);
        COM.Sun.sunsoft.sims.admin.ds.common.DSEntry group =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSEntry("cn=staff,ou=Groups,o=internet");
        COM.Sun.sunsoft.sims.admin.ds.common.DSAttr external =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSAttr("rfc822MailMember");
        external.addValue("a@example.org");
        external.addValue("b@example.org");
        group.addAttribute(external);
        members.extractEntry(group);
        assertEquals(null, members.constructEntry());
    }

    @Test
    void createFlagShowsOkAndCancel() throws Exception {
        DSContentConsole.resource = RES;
        UserPropertyBook book = new UserPropertyBook(null);
        java.awt.Frame f = new java.awt.Frame();
        f.add(book);
        f.pack();
        f.setVisible(true);
        List<Button> buttons = UserManagerRunTest.all(book, Button.class, new ArrayList<>());
        book.setCreateFlag(true);
        assertTrue(buttons.stream().filter(Component::isVisible).count() >= 2);
        long shown = buttons.stream().filter(Component::isVisible).count();
        book.setCreateFlag(false);
        assertEquals(shown - 2, buttons.stream().filter(Component::isVisible).count());
    }
}
