/*
 * Builds the internal-control responsible (ResponsavelControleInterno) report for one competencia
 * and unit. geraRelatorio must be the entry point, because it stores competencia in the field that
 * gerarRelatorio reads and then wraps the JasperPrint for IGeradorRelatorio callers.
 * gerarRelatorio queries the control records. For each record it looks up the linked Responsavel
 * for its CPF and the PoderOrgao for its code, using two more lazily created DAOs that share the
 * session ID, and builds a RelatorioResponsavelControleInterno row with dates, cargo and
 * designation act. It then closes the Hibernate session and hands the rows, with title, timestamp,
 * competencia and logo parameters, to RelatorioGenerator.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelDAO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno.ResponsavelControleInternoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoDAO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioResponsavelControleInternoBO extends SfingeBusinessBO implements IGeradorRelatorio {
    private ResponsavelControleInternoDAO instanceDAO;
    private ResponsavelDAO instanceResponsavelDAO;
    private PoderOrgaoDAO instancePoderOrgaoDAO;
    private List data = new ArrayList();
    private List list = new ArrayList();    
    private List listPoderOrgao = new ArrayList();
    
    private Responsavel responsavel;
    
    /**
     * Set only by geraRelatorio; if left at 0, Long.toString gives "0" and the competencia
     * substring below throws StringIndexOutOfBoundsException.
     */
    private long competencia;
    /**
     * Per-row scratch values copied into each report row; only the CPF and the poder/orgao code
     * are reset at the top of every iteration.
     */
    private String numeroCpfResponsavel = null;
    private long codigoPoderOrgao = 0;
    private Date dataInicioResponsabilidade = null;
    private Date dataFimResponsabilidade = null;
    private String descricaoCargo = null;
    private String numeroAtoDesignacao = null;
    private Date dataAtoDesignacao = null;

    public RelatorioResponsavelControleInternoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public JasperPrint gerarRelatorio() {
        try{
            // Unlike the sibling reports, DAO failures here are rethrown as unchecked
            // RuntimeException instead of returning null, and the session close after the loop is
            // then not reached.
            list = this.getInstanceDAO().getLstResponsavelCompetencia(competencia, super.getIdentificadorUnidadeGestora());        
        } catch (SfingeApplicationException e) {            
            throw new RuntimeException(e);
        } catch (SfingeHibernateException e){            
            throw new RuntimeException(e);
        }
       
        for (int i=0; i<list.size(); i++){                
            // Resetting keeps a failed lookup from reusing the previous row's CPF or code.
            this.numeroCpfResponsavel = null;
            this.codigoPoderOrgao = 0;
            try{
                // If this lookup or the one below throws, the swallowed exception leaves the CPF
                // and poder/orgao code empty for this row.
                this.responsavel = this.getInstanceResponsavelDAO().getResponsavelPorId(((ResponsavelControleInterno)list.get(i)).getResponsavel().getId(), super.getIdentificadorUnidadeGestora());
                // If only the PoderOrgao lookup below throws, the CPF set here is kept and the
                // code stays 0.
                this.numeroCpfResponsavel = Util.formataCPF(this.responsavel.getNumeroCpf());  
                
                this.listPoderOrgao = this.getInstancePoderOrgaoDAO().getPoderOrgaoID(((ResponsavelControleInterno)list.get(i)).getPoderOrgao().getIdentificador());
                // Takes the first entry of the lookup result; an empty list makes get(0) throw
                // IndexOutOfBoundsException, which the catches here do not handle.
                this.codigoPoderOrgao = ((PoderOrgao)this.listPoderOrgao.get(0)).getCodigoPoderOrgao();
                
            } catch (SfingeApplicationException e) {            
            } catch (SfingeHibernateException e){                
            }
            
            // These values come straight from the control record and need no extra query, so they
            // are filled even when the lookups above fail.
            this.dataInicioResponsabilidade = ((ResponsavelControleInterno)list.get(i)).getDataInicioResponsabilidade();
            this.dataFimResponsabilidade = ((ResponsavelControleInterno)list.get(i)).getDataFimResponsabilidade();            
            this.descricaoCargo = ((ResponsavelControleInterno)list.get(i)).getDescricaoCargo();
            this.numeroAtoDesignacao = ((ResponsavelControleInterno)list.get(i)).getNumeroAtoDesignacao();
            this.dataAtoDesignacao = ((ResponsavelControleInterno)list.get(i)).getDataAtoDesignacao();
            
            // Row i of data corresponds to record i of list.
            data.add(i, new RelatorioResponsavelControleInterno(this.numeroCpfResponsavel,
                                                                this.codigoPoderOrgao,
                                                                this.dataInicioResponsabilidade,
                                                                this.dataFimResponsabilidade,
                                                                this.descricaoCargo,
                                                                this.numeroAtoDesignacao,
                                                                this.dataAtoDesignacao));                                
        }
       
        // Closed after the loop, once every per-row lookup is done; a SfingeHibernateException
        // while closing is ignored.
        try {
            super.closeHibernateSession();
        } catch (SfingeHibernateException e) { }
       
        
        
        Map parameters = new HashMap();
        parameters.put("ReportTitle", "Responsável Controle Interno");

        String dataHoraAtual = Util.formataDataHora(new Date());
        String strCompetencia = Long.toString(competencia);
        
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16) );
        // Reads YYYYMM digits as MM/YYYY, so 123456 gives "56/1234"; fewer than six digits throws
        // StringIndexOutOfBoundsException.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        InputStream is = null;
        // If logo.jpg cannot be opened, the exception is ignored and logo_image is null.
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {}
        parameters.put("logo_image", is);
        
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // A RelatrioException is printed and the method returns null.
        try {
            return rGen.gerarRelatorio("RelatorioResponsavelControleInterno", parameters, data);
        } catch (RelatrioException e) {
            System.out.println(e.getMessage());
        }
        return null;
    }
    
    public ResponsavelControleInternoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Created on first use and reused afterwards; all three DAO getters follow this pattern
        // with this object's session ID.
        if (this.instanceDAO == null) {
            this.instanceDAO = new ResponsavelControleInternoDAO(super.getSessionID());            
        } 
        return this.instanceDAO;
    }
    
    public ResponsavelDAO getInstanceResponsavelDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instanceResponsavelDAO == null) {
            this.instanceResponsavelDAO = new ResponsavelDAO(super.getSessionID());            
        } 
        return this.instanceResponsavelDAO;
    }
    
    public PoderOrgaoDAO getInstancePoderOrgaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (this.instancePoderOrgaoDAO == null) {
            this.instancePoderOrgaoDAO = new PoderOrgaoDAO(super.getSessionID());            
        } 
        return this.instancePoderOrgaoDAO;
    }
    
    public RetornoOKRelatorio geraRelatorio(long competencia){
        // Must be set before gerarRelatorio runs, because that method takes no argument and reads
        // only this field.
        this.competencia = competencia;
        return new RetornoOKRelatorio(6904L, gerarRelatorio());                
    }
    
    
    
}
