package br.gov.sc.tce.esfinge.desktop.framework.effect;

import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.Dimension;

/**
 * Thread that slides a split pane's divider in steps of MOVE_INTERVAL pixels until it reaches the
 * target worked out from the pane height. It runs off the event thread and repaints the main
 * window after each step.
 */
public class GenericSplitPaneEffect extends Thread {
    private MoveObject moveObject;
    /**
     * Número de pixels de deslocamento do splitPane por rodada. Se houver
     * necessidade de alterar a velocidade de animação, altere este valor.
     */
    private static final int MOVE_INTERVAL = 10;
    private int start;
    private int finish;
    /**
     * Static, so every instance shares this step count. Two effects running at once overwrite each
     * other's qtd.
     */
    private static int qtd;
    private int newInterval;

    public GenericSplitPaneEffect(MoveObject m) {
	this.moveObject = m;
    }

    public void run() {
	// ajustes iniciais
	moveObject.getSplitPane().setFocusable(true);
	start = moveObject.getSplitPane().getDividerLocation();
	Dimension screenSize = moveObject.getSplitPane().getSize();
	if (moveObject.getDirection() == MoveObject.DIRECTION_DOWN) {
	    finish = (int) screenSize.getHeight();
	} else {
	    // Going up, the target sits getFinish() pixels above the bottom edge. For example, a
	    // height of 500 with finish 100 gives 400.
	    finish = (int) screenSize.getHeight() - moveObject.getFinish();
	}

	switch (moveObject.getDirection()) {
	case MoveObject.DIRECTION_DOWN: // arrastando para baixo
	    // Integer division drops the remainder, so the divider stops short of the target by up to
	    // 9 pixels. From 100 to 495 that is 39 steps, ending at 490.
	    qtd = (finish - start) / MOVE_INTERVAL;
	    break;
	case MoveObject.DIRECTION_UP: // arrastando para cima
	    // If the divider already sits above the target, qtd is negative or zero and the loop does
	    // not run.
	    qtd = (start - finish) / MOVE_INTERVAL;
	    break;
	default: // se a direcção não for nem para baixo nem para cima,
		 // suponha que quantidade de rodadas será 0.
	    qtd = 0;
	}
	
	if (moveObject.getDirection() == MoveObject.DIRECTION_UP) {
	    showAction();
	}else if (moveObject.getDirection() == MoveObject.DIRECTION_DOWN) {
	    hideAction();	    
	}
    }

    private void hideAction() {
	// ação de esconder (arrastando para baixo)
	for (int i = 0; i < qtd; i++) {
	    // Each step reads the current location again instead of counting from start, so a divider
	    // clamped by the pane is not pushed further.
	    newInterval = moveObject.getSplitPane().getDividerLocation() + MOVE_INTERVAL;
	    moveObject.getSplitPane().setDividerLocation(newInterval);		    
	    MainClass.update(MainClass.appMain.getGraphics());
	}
    }

    private void showAction() {
	// ação de mostrar (arrastando para cima)
	for (int i = 0; i < qtd; i++) {
	    newInterval = moveObject.getSplitPane().getDividerLocation() - MOVE_INTERVAL;
	    moveObject.getSplitPane().setDividerLocation(newInterval);
	    MainClass.update(MainClass.appMain.getGraphics());
	}
    }
}
