package br.gov.sc.tce.esfinge.desktop.application.generico.remessa.model;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model for log rows with three columns: error type, file name without its extension, and
 * message.
 */
public class LogTableModelRem extends AbstractListTableModel {
    private List originalObjects;
	private List tableObjects;

	public LogTableModelRem() {
        this(null);
    }

    public LogTableModelRem(List data) {
        super(new String[] { "PnlLogImpExp.1", 	//$NON-NLS-1$
                			 "PnlLogImpExp.12", //$NON-NLS-1$
                             "PnlLogImpExp.3"}, data); //$NON-NLS-1$
    }

    public Object getValueAt(int rowIndex, int columnIndex) {


    	// Rows are read from data, which holds only the rows kept by the current filter; the
    	// full list is kept in originalObjects by setFilter.
		
    	Log log = (Log) this.data.get(rowIndex);

        switch (columnIndex) {
        case 0:
            return log.getDescricaoTipoErro();
        case 1:
        	// A null file name shows as an empty cell instead of failing.
        	return log.getNomeArquivo() !=null ? semExtensao(log.getNomeArquivo()) : "";
        case 2:
            return log.getMensagem();
        default:
        	break;
        }
        
        return "";
    }

    private String semExtensao(String nomeArquivo)
    {
    	try
    	{
    		// With no dot, lastIndexOf gives -1 and substring throws, so the catch returns the
    		// name as it is; "log.txt" becomes "log".
    		return nomeArquivo.substring(0, nomeArquivo.lastIndexOf("."));
    	}
    	catch (Exception e)
    	{
    		return nomeArquivo;
    	}
    }
  // Novo filtro
    @SuppressWarnings("unchecked")
	public void setFilter(String filtro, int columnToFilter)
	{
		// The full list is kept the first time and again whenever data holds another list, and
		// data is refilled from it so each filter starts from every row.
		if (this.originalObjects == null || this.tableObjects != this.data)
		{
			this.originalObjects = new ArrayList(this.data);
		}
		this.tableObjects = this.data;
		this.data.clear();
		this.data.addAll(this.originalObjects);
		// Remove os espacos em branco
        filtro = filtro.trim();
		if(!filtro.equals(""))
		{
			List objsToRemove = new ArrayList();
			int size = tableObjects.size();
			for(int i = 0; i < size; i++)
			{
				IListTableObject listObj = (IListTableObject)tableObjects.get(i);
				// A row stays only when the chosen column equals the filter exactly, ignoring
				// case; partial matches are dropped.
				if(!listObj.getValuesForTable()[columnToFilter].toUpperCase().equals(filtro.toUpperCase()))
				{
					objsToRemove.add(listObj);
				}
				
			}
			this.data.removeAll(objsToRemove);
		}

		// Fired even for an empty filter so the view redraws.
		this.fireTableDataChanged();
	}

}
