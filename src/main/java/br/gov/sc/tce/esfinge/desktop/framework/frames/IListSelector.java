package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

/**
 * This is implemented by whoever receives rows from list tables. tableClassName identifies which
 * table the call came from, so one selector can serve several tables.
 */
public interface IListSelector {
    /**
     * Receive the object selected for the table and locate into the registered listener
     * @param listTableItem The object received from the table
     * @param tableClassName The table class name that send the item
     */
    void recieveObjectFromTable(IListTableObject listTableItem, String tableClassName);
    /**
     * Send a request to deselect an object from the table class name calling this method
     * @param tableClassName
     */
    void deselectObjectFromTable(String tableClassName);
}
