/*
 * Holds the split pane, a direction constant and a finish offset, which both split-pane effect
 * threads read in run to decide which way and how far to move the divider.
 */
package br.gov.sc.tce.esfinge.desktop.framework.effect;

import javax.swing.JSplitPane;

public class MoveObject {
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_UP = 2;
    private JSplitPane splitPane;
    private int direction;
    /**
     * Read by the effects only when the direction is not DIRECTION_DOWN; the two-argument
     * constructor leaves it at 0.
     */
    private int finish;

    public MoveObject(JSplitPane jsp, int dir) {
	splitPane = jsp;
	direction = dir;
    }
    
    public MoveObject(JSplitPane jsp, int dir, int finish) {
	splitPane = jsp;
	direction = dir;
	this.finish = finish;
    }

    public int getDirection() {
	return this.direction;
    }

    public JSplitPane getSplitPane() {
	return this.splitPane;
    }
    
    public int getFinish() {
	return this.finish;
    }
}
