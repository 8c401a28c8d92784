package br.gov.sc.tce.esfinge.desktop.framework.effect;

import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.Dimension;

/**
 * Same animation as GenericSplitPaneEffect, but with bigger steps. It also repaints the split pane
 * itself after every step.
 */
public class MainSplitPaneEffect extends Thread {
    private MoveObject moveObject;
    /**
     * Número de pixels de deslocamento do splitPane por rodada. Se houver
     * necessidade de alterar a velocidade de animação, altere este valor.
     */
    private static final int MOVE_INTERVAL = 60;
    private int start;
    private int finish;
    /**
     * Static and shared between instances, as in GenericSplitPaneEffect. An effect running at the
     * same time overwrites it.
     */
    private static int qtd;
    private int newInterval;

    public MainSplitPaneEffect(MoveObject m) {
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
	    finish = (int) screenSize.getHeight() - moveObject.getFinish();
	}

	switch (moveObject.getDirection()) {
	case MoveObject.DIRECTION_DOWN: // arrastando para baixo
	    // The +1 lets the last step pass the bottom edge instead of stopping short of it. From 100
	    // to 500 that is 6+1 = 7 steps, asking for 520, which JSplitPane may clamp.
	    qtd = ((finish - start) / MOVE_INTERVAL) + 1;
	    break;
	case MoveObject.DIRECTION_UP: // arrastando para cima
	    // Without the +1, moving up stops short by the remainder. From 500 to 100 that is 6 steps,
	    // ending at 140.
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
	    newInterval = moveObject.getSplitPane().getDividerLocation() + MOVE_INTERVAL;
	    moveObject.getSplitPane().setDividerLocation(newInterval);
	    // The split pane is painted straight away through update() and getGraphics(), so each step
	    // shows even though this thread is not the event thread.
	    moveObject.getSplitPane().update(moveObject.getSplitPane().getGraphics());
	    MainClass.update(MainClass.appMain.getGraphics());
	}
    }

    private void showAction() {
	// ação de mostrar (arrastando para cima)
	for (int i = 0; i < qtd; i++) {
	    newInterval = moveObject.getSplitPane().getDividerLocation() - MOVE_INTERVAL;
	    moveObject.getSplitPane().setDividerLocation(newInterval);
	    moveObject.getSplitPane().update(moveObject.getSplitPane().getGraphics());
	    MainClass.update(MainClass.appMain.getGraphics());
	}
    }
}
