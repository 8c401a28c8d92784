/*
 * Builds the inner panel of the statement screen: a prompt label above a combo of earlier
 * competencies, nested in lazily created panels. The combo is filled from the
 * LISTA_COMPETENCIA_ANTERIORES action with the returned order reversed, and FrmExtratoRemessaPri
 * reads its selection and item count. The PnlInner hooks for table selection, field state and
 * initialization have no work here and are left empty.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa.extrato;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PnlExtratoRemessaPri extends PnlInner implements ActionListener {

    private JPanel               PnlExportacaoPrincipal = null;
    private JPanel               jpnlDetalhe            = null;
    private JPanel               jpnlCampos             = null;
    /**
     * Created on the first getJcbCompetencia call, which initialize triggers through
     * getPnlDetalhe, so it is set once the constructor returns.
     */
    private JComboBox            jcbCompetencia         = null;

    public PnlExtratoRemessaPri(FrmGeneric frmGeneric) {
        super(frmGeneric);

        initialize();

    }

    /**
     * The hierarchy is PnlExportacaoPrincipal (border center) holding jpnlCampos, which holds
     * jpnlDetalhe with the label and the combo.
     */
    private void initialize() {
        add(getPnlExportacaoPrincipal());
    }

    private JPanel getPnlExportacaoPrincipal() {
        if (PnlExportacaoPrincipal == null) {
            PnlExportacaoPrincipal = new JPanel();
            PnlExportacaoPrincipal.setLayout(new BorderLayout());
            PnlExportacaoPrincipal.add(getPnlCampos(), BorderLayout.CENTER);
        }

        return PnlExportacaoPrincipal;
    }

    private JPanel getPnlCampos() {
        GridBagConstraints gbConstraints;

        if (jpnlCampos == null) {
            jpnlCampos = new JPanel(new GridBagLayout());

            gbConstraints = new GridBagConstraints();
            // One cell at column 0, row 0, three columns wide, with zero weights so it keeps its
            // preferred size.
            buildConstraints(gbConstraints, 0, 0, 3, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.BOTH;
            gbConstraints.anchor = GridBagConstraints.WEST;

            jpnlCampos.add(getPnlDetalhe(), gbConstraints);
        }

        return jpnlCampos;
    }

    @Override
    public void postInitialize() {

    }

    @Override
    public GenericPnlInit getPnlInnerInit() {
        return null;
    }

    @Override
    public void enableComponents(boolean param) {

    }

    @Override
    public void editableComponents(boolean param) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void recieveObjectFromTable(IListTableObject listable, String action) {

    }

    @Override
    public void deselectObjectFromTable(String action) {

    }

    private JPanel getPnlDetalhe() {
        GridBagConstraints constraints = new GridBagConstraints();

        if (jpnlDetalhe == null) {
            jpnlDetalhe = new JPanel(new GridBagLayout());
            // The same constraints object is reused for both children; buildConstraints overwrites
            // the grid fields each time while the CENTER anchor carries over.
            constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.CENTER;

            buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
            jpnlDetalhe.add(new JLabel("Selecione a competência do extrato desejado"), constraints);

            // Rows 1 to 4 stay empty and GridBagLayout gives empty rows no height, so the combo
            // sits just below the label.
            buildConstraints(constraints, 0, 5, 1, 1, 0, 0);
            jpnlDetalhe.add(getJcbCompetencia(), constraints);

        }

        return jpnlDetalhe;
    }

    /**
     * Swaps the parts around the first slash, e.g. "03/2015" becomes "2015/03"; with no slash,
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private String formataCompetencia(String competencia) throws Exception {
        String compAtual = new String();

        compAtual = competencia;

        compAtual = compAtual.substring(compAtual.indexOf("/") + 1) + "/" + compAtual.substring(0, compAtual.indexOf("/"));

        return compAtual;

    }

    /**
     * Every call runs the action and builds a fresh array, but only the first call's array fills
     * the combo; later calls return the existing combo unchanged.
     */
    public JComboBox getJcbCompetencia() {
        ListTableRetornoOK retornoOk = null;
        try {
            retornoOk = (ListTableRetornoOK) super.executeAction("LISTA_COMPETENCIA_ANTERIORES");
        } catch (SfingeScreenException e) {
            e.printStackTrace();
        }

        List lista = (List) retornoOk.getListResults();
        String lstCompetencia[] = new String[lista.size()];

        // competencias em ordem inversa a da lista retornada
        int j = 0;
        // Copies the list back to front, so a list [A, B, C] becomes [C, B, A]; an empty list
        // gives an empty combo.
        for (int i = lstCompetencia.length - 1; i >= 0; i--) {
            lstCompetencia[j] = (String) lista.get(i);
            j++;
        }

        if (jcbCompetencia == null) {
            jcbCompetencia = new JComboBox(lstCompetencia);
            jcbCompetencia.setBackground(Color.WHITE);
            jcbCompetencia.setPreferredSize(new Dimension(100, 23));

        }
        return jcbCompetencia;
    }

    public String getValueJcbCompetencia() {
        String value = new String();
        // Removes every slash from the selected item, e.g. "03/2015" gives "032015"; with no
        // selection String.valueOf yields "null".
        value = String.valueOf(jcbCompetencia.getSelectedItem()).replaceAll("/", "");
        return value;
    }
    
    /**
     * Sets only position, span and weights, widening the int weights to double; fill, anchor and
     * insets keep whatever the object already had.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;

    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

}
