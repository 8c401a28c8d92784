/*
 * Result holder for operations on text files. The message code goes to RetornoOK, and a list or a
 * single ArquivoTexto can be attached; both are null until set.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKArquivoTexto extends RetornoOK {

    public RetornoOKArquivoTexto(long codeMessage) {
        super(codeMessage);
    }

    /**
     * Raw List, so element types are not enforced; readers cast each entry.
     */
    private List lstArquivoTexto;
    private ArquivoTexto arquivoTexto;

    public ArquivoTexto getArquivoTexto() {
        return arquivoTexto;
    }

    public void setArquivoTexto(ArquivoTexto arquivoTexto) {
        this.arquivoTexto = arquivoTexto;
    }

    public List getLstArquivoTexto() {
        return lstArquivoTexto;
    }

    public void setLstArquivoTexto(List lstArquivoTexto) {
        this.lstArquivoTexto = lstArquivoTexto;
    }

}
