package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Main frame that lists release notes and their annulment notes in two tables; the registration
 * frames look it up on the desktop by the name given to the constructor and push their changes
 * into these tables.
 */
public class FrmNotaLibAnulacaoCredPri extends FrmGeneric {

    /**
     * Construtor padrao.
     */
    public FrmNotaLibAnulacaoCredPri() {
        // The second argument is the name other frames pass to getFrameFromDesktop, so renaming it
        // breaks their table refresh.
        super("", "FrmNotaLibAnulacaoCredPri");
    }

    /**
     * Metodo que fica responsável por cadastrar um botao na barra de botoes.
     */
    public void loadAdditionalButtons() {

    }

    /**
     * Metodo que cria o painel interno de cada frame. Este painel e
     * normmalmente o principal da aplicacao.
     */
    protected PnlInner loadPnlInner() {
        // Every method below casts getPnlInner() to this panel type, so a different panel here
        // makes them fail with a ClassCastException.
        return new PnlNotaLibAnulacaoCredPri(this);
    }

    /**
     * Metodo utilizado para ser sobrescrito nas classes herdadas, sem a
     * obrigacao de se implementa-lo. Este metodo e responsavel por implementar
     * algum comportamento especifico desejado a classe de frame em questao.
     */
    public void postInitialize() {
    }

    /**
     * Trata os eventos de click dos botoes.
     */
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Metodo que fara a mudanca de tela
     * @param newFrame nova tela que sera exibida
     */
    public void mudaTela(FrmGeneric newFrame) {
        // Delegates to changeFrame with true for every switch made from this frame.
        super.changeFrame(newFrame, true);
    }

    /**
     * Insere a nota de liberacao na tabela.
     * @param notaLiberacao nota de liberacao que sera inserida.
     */
    public void insertObjTableNotaLiberacao(
            NotaLiberacaoCreditoOrcamentario notaLiberacao) {
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtblNotaLiberacao()
                .insertObject(notaLiberacao);
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtblNotaLiberacao()
                .removeRowSelectionInterval(
                        ((PnlNotaLibAnulacaoCredPri) getPnlInner())
                                .getJtblNotaLiberacao().getSelectedRow(),
                        ((PnlNotaLibAnulacaoCredPri) getPnlInner())
                                .getJtblNotaLiberacao().getSelectedRow());
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtxtIdNotaLiberacao()
                .setText("");
    }

    /**
     * Altera a nota de liberacao na tabela.
     * @param notaLiberacao nota de liberacao que sera alterada.
     */
    public void updateObjTableNotaLiberacao(NotaLiberacaoCreditoOrcamentario notaLiberacao) {
        // With no selected row there is no target for updateObjectSelected, so the whole table is
        // reloaded and the id field cleared instead.
        if (((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                .getJtblNotaLiberacao().getSelectionModel()
                .isSelectionEmpty()) {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .populaTblNotaLiberacao();
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtxtIdNotaLiberacao().setText("");
        } else {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtblNotaLiberacao().updateObjectSelected(notaLiberacao);
        }
    }

    /**
     * Remove a nota de liberacao da tabela.
     */
    public void removeObjTableNotaLiberacao() {
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtxtIdNotaLiberacao()
                .setText("");
        // The id field is cleared first in both branches; without a selected row the table is
        // reloaded rather than removing an arbitrary row.
        if (((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                .getJtblNotaLiberacao().getSelectionModel()
                .isSelectionEmpty()) {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .populaTblNotaLiberacao();
        } else {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtblNotaLiberacao().removeObjectSelected();
        }
        ((PnlNotaLibAnulacaoCredPri) super.getPnlInner()).limpaCampos(1);
    }

    /**
     * Insere a nota de anulação na tabela.
     * @param notaAnulacao nota de anulacao que sera inserida.
     */
    public void insertObjTableNotaAnulacao(
            NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao) {
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtblNotaAnulacao()
                .insertObject(notaAnulacao);
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtblNotaAnulacao()
                .removeRowSelectionInterval(
                        ((PnlNotaLibAnulacaoCredPri) getPnlInner())
                                .getJtblNotaAnulacao().getSelectedRow(),
                        ((PnlNotaLibAnulacaoCredPri) getPnlInner())
                                .getJtblNotaAnulacao().getSelectedRow());
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtxtIdNotaAnulacao()
                .setText("");
    }

    /**
     * Altera a nota de anulacao na tabela.
     * @param notaAnulacao nota de anulacao que sera alterada.
     */
    public void updateObjTableNotaAnulacao(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao) {
        // Same rule as for release notes: an empty selection reloads the annulment table instead
        // of updating a row.
        if (((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                .getJtblNotaAnulacao().getSelectionModel().isSelectionEmpty()) {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .populaTblNotaAnulacao();
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtxtIdNotaAnulacao().setText("");
        } else {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtblNotaAnulacao().updateObjectSelected(notaAnulacao);
        }
    }

    /**
     * Remove a nota de anulacao da tabela.
     */
    public void removeObjTableNotaAnulacao() {
        ((PnlNotaLibAnulacaoCredPri) getPnlInner()).getJtxtIdNotaAnulacao()
                .setText("");
        // An empty selection reloads the table; otherwise only the selected row is removed. Unlike
        // the release note removal, no fields are cleared afterwards.
        if (((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                .getJtblNotaAnulacao().getSelectionModel().isSelectionEmpty()) {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .populaTblNotaAnulacao();
        } else {
            ((PnlNotaLibAnulacaoCredPri) super.getPnlInner())
                    .getJtblNotaAnulacao().removeObjectSelected();
        }
    }
}
