package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Monta JTable com uma lista de unidades gestoras
 * 
 * 
 */
public class MontaTabelaUG {

    private List unidadesGestoras = null;

    private JTable jTable = null;

    /**
     * @param listaUG lista de unidades gestoras exibidas na tabela
     */
    public MontaTabelaUG(List listaUG) {
        this.unidadesGestoras = listaUG;
    }

    /**
     * Retorna JTable montada com unidadesGestoras
     * 
     * @return JTable
     */
    public JTable getJTable() {
        return getJTable(false);
    }

    /**
     * Retorna JTable montada com unidadesGestoras
     * 
     * @param force recarrega a tabela
     * @return JTable
     */
    public JTable getJTable(boolean force) {
        // The table is built once and cached; later calls return the same instance unless force is
        // true, which discards it and builds a new model from the current list.
        if (force || jTable == null) {
            Vector<Object> dados = new Vector<Object>();
            IUnidadeGestora unidadeGestora = new UnidadeGestora();

            // Preenchendo o cabecalho do jTable
            Vector<Object> columnNamesV = new Vector<Object>(Arrays
                    .asList(getArrayNomeColuna()));

            // Criando o modelo do jTable com os dados e cabecalhos
            DefaultTableModel model = new DefaultTableModel();
            model.setColumnIdentifiers(columnNamesV);

            this.jTable = new JTable(model);
            this.jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Columns must exist before widths are set, so setColumnIdentifiers has to run first;
            // with AUTO_RESIZE_OFF these preferred widths (80 and 300) are kept as given.
            TableColumn firstColumn = this.jTable.getColumnModel().getColumn(0);
            firstColumn.setPreferredWidth(80);
            TableColumn secondColumn = this.jTable.getColumnModel().getColumn(1);
            secondColumn.setPreferredWidth(300);

            // A null list yields a table with headers and no rows.
            if (this.unidadesGestoras != null) {
                for (Iterator iter = this.unidadesGestoras.iterator(); iter.hasNext();) {
                    // Every element must implement IUnidadeGestora, or the cast throws
                    // ClassCastException.
                    IUnidadeGestora element = (IUnidadeGestora) iter.next();
                    model.addRow(this.getArrayObject(element));
                }
            }
        }
        return this.jTable;
    }

    private Object[] getArrayObject(IUnidadeGestora ug) {
        // Row order must match getArrayNomeColuna: code first, then name.
        Object[] obj = { new Integer(ug.getCodigoUnidade()), ug.getNomeUnidade() };
        return obj;
    }

    private Object[] getArrayNomeColuna() {
        Object[] obj = { "Codigo", "Nome Unidade" };
        return obj;
    }

}
