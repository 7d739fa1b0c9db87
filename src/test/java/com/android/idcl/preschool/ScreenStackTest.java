package com.android.idcl.preschool;

import static org.junit.Assert.*;

import com.android.idcl.preschool.application.GridView;
import com.android.idcl.preschool.application.SettingsView;
import com.android.idcl.preschool.application.ViewController;
import com.android.idcl.preschool.picasso.ViewManager;

import org.junit.Test;

/** ViewManager's stack rules that no screen flow shows to the user. */
public class ScreenStackTest extends AppTestCase {
    @Test
    public void transientScreenIsReplacedAndPopTillHomeStopsAtHome() {
        ViewManager stack = ViewManager.getInstance();
        ViewController home = screen();
        GridView grid = new GridView();
        stack.pushScreenStack(new SettingsView(), false); // transient, as the splash is
        stack.pushScreenStack(grid, true);
        stack.popScreenStack();
        assertSame(home, screen());
        stack.pushScreenStack(grid, true);
        stack.pushScreenStack(new SettingsView(), true);
        stack.popTillHomeView();
        assertSame(home, screen());
        stack.popScreenStack();
        assertNull(screen()); // the splash pushed at start was replaced by Home, not kept under it
    }
}
