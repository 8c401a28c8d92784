package br.gov.sc.tce.esfinge.model.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto.ArquivoTextoDAO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoNatureza.TipoNaturezaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Classe TextoJuridicoBO. Classe que intercepta as requisições da camada de
 * controle e aplica as regras de negócio.
 */

public class TextoJuridicoBO extends SfingeBusinessBO
        implements
            IImportacaoBO {

    private TextoJuridicoDAO textoJuridicoDAO;
    private TipoNaturezaDAO instanceTipoNaturezaDAO = null;
    private TipoTextoJuridicoDAO instanceTipoTextoJuridicoDAO = null;
    private CompetenciaDAO instanceCompetenciaDAO = null;
    private ArquivoTextoDAO instanceArquivoTextoDAO = null;
    private PublicidadeDAO instancePublicidadeDAO = null;
    private UnidadeGestoraDAO unidadeGestoraDAO = null;

    /**
     * Holds the released competence once loaded. The value -1 marks it as not yet read.
     */
    private long competencia = -1;

    /**
     * Construtor da classe
     * 
     * @param sessionID
     *            SessionID do usuário
     * @param identificadorUnidadeGestora
     *            identificador da Unidade Gestora do usuário
     */
    public TextoJuridicoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Obtém um textoJuridicoDAO.
     * 
     * @return TextoJuridicoDAO
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public TextoJuridicoDAO getInstanceDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        // Each DAO is created on first use with this BO's session id and then reused for the
        // lifetime of the BO.
        if (textoJuridicoDAO == null) {
            textoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
        }
        return textoJuridicoDAO;
    }

    /**
     * 
     * @return TipoNaturezaDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoNaturezaDAO getInstanceTipoNaturezaDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        if (instanceTipoNaturezaDAO == null) {
            instanceTipoNaturezaDAO = new TipoNaturezaDAO(super.getSessionID());
        }
        return instanceTipoNaturezaDAO;
    }

    /**
     * 
     * @return TipoTextoJuridicoDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoTextoJuridicoDAO getInstanceTipoTextoJuridicoDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        if (instanceTipoTextoJuridicoDAO == null) {
            instanceTipoTextoJuridicoDAO = new TipoTextoJuridicoDAO(super
                    .getSessionID());
        }
        return instanceTipoTextoJuridicoDAO;
    }

    /**
     * 
     * @return CompetenciaDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public CompetenciaDAO getInstanceCompetenciaDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        if (instanceCompetenciaDAO == null) {
            instanceCompetenciaDAO = new CompetenciaDAO(super.getSessionID());
        }
        return instanceCompetenciaDAO;
    }

    /**
     * 
     * @return ArquivoTextoDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public ArquivoTextoDAO getInstanceArquivoTextoDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        if (instanceArquivoTextoDAO == null) {
            instanceArquivoTextoDAO = new ArquivoTextoDAO(super.getSessionID());
        }
        return instanceArquivoTextoDAO;
    }

    /**
     * 
     * @return PublicidadeDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * 
     */
    public PublicidadeDAO getInstancePublicidadeDAO()
            throws SfingeApplicationException, SfingeHibernateException {
        if (instancePublicidadeDAO == null) {
            instancePublicidadeDAO = new PublicidadeDAO(super.getSessionID());
        }
        return instancePublicidadeDAO;
    }

    /**
     * Obtém um texto jurídico
     * 
     * @param idTxtJur
     *            identificador do texto jurídico
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridico(long idTxtJur)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstTextoJuridico = getInstanceDAO().getTextoJuridico(idTxtJur,
                super.getIdentificadorUnidadeGestora());
        // The session is closed after each read. A later call reuses the cached DAO, and it is
        // assumed that the superclass can reopen the session.
        super.closeHibernateSession();
        return lstTextoJuridico;
    }

    /**
     * Obtem uma lista de textos jurídico PPA
     * 
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridicoPPA() throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoJuridicoPPA = getInstanceDAO().getTextoJuridicoPPA(
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJuridicoPPA;
    }

    /**
     * Incluir um texto jurídico
     * 
     * @param textoJuridico
     *            objeto a ser persistido
     * @return TextoJuridico
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TextoJuridico incluirTextoJuridico(TextoJuridico textoJuridico,
            int tipoNatu) throws SfingeBusinessException,
            SfingeApplicationException, SfingeHibernateException {
        try {
            /** Atribui o objeto Tabela Básica a partir do objeto */
            TipoTextoJuridico tipoTextoJuridico = getInstanceTipoTextoJuridicoDAO()
                    .getTipoTextoJuridico(
                            textoJuridico.getTipoTextoJuridico().getId());
            TipoNatureza tipoNatureza = getInstanceTipoNaturezaDAO()
                    .getTipoNatureza(textoJuridico.getTipoNatureza().getId());
            textoJuridico.setTipoTextoJuridico(tipoTextoJuridico);
            textoJuridico.setTipoNatureza(tipoNatureza);

            textoJuridico = getInstanceDAO().incluirTextoJuridico(
                    textoJuridico, super.getIdentificadorUnidadeGestora());

            super.commit();
            return textoJuridico;
        } catch (HibernateException e) {
            // The transaction is rolled back before the error is mapped. A foreign-key error and
            // any unrecognised failure both become 1304, and only a unique-key violation becomes
            // the business error 1412.
            super.rollback();
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1304L);
            else if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1412L);
            throw new SfingeApplicationException(1304L);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Alterar um Texto Juridico
     * 
     * @param textoJuridico
     *            objeto a ser persistido
     * @return TextoJuridico
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TextoJuridico alterarTextoJuridico(TextoJuridico textoJuridico,
            int tipoNatu) throws SfingeBusinessException,
            SfingeApplicationException, SfingeHibernateException {
        try {
            /** Atribui o objeto Tabela Básica a partir do objeto */
            TipoTextoJuridico tipoTextoJuridico = getInstanceTipoTextoJuridicoDAO()
                    .getTipoTextoJuridico(
                            textoJuridico.getTipoTextoJuridico().getId());
            TipoNatureza tipoNatureza = getInstanceTipoNaturezaDAO()
                    .getTipoNatureza(textoJuridico.getTipoNatureza().getId());
            textoJuridico.setTipoTextoJuridico(tipoTextoJuridico);
            textoJuridico.setTipoNatureza(tipoNatureza);

            textoJuridico = getInstanceDAO().alteraTextoJuridico(textoJuridico,
                    super.getIdentificadorUnidadeGestora());

            super.commit();
            return textoJuridico;
        } catch (HibernateException e) {
            // Foreign-key and unknown errors map to 1310 here, and a unique-key violation maps to
            // 1412.
            super.rollback();
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1310L);
            else if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1412L);
            throw new SfingeApplicationException(1310L);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Obtém uma lista de Número de Legislações do Textos Jurídicos
     * 
     * @param numCompetencia
     *            Variável representando a competencia atual.
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getNumLegislTextoJuridico(long numCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstNumLegislTextoJuridico = getInstanceDAO()
                .getNumLegislTextoJuridico(super.getIdentificadorUnidadeGestora(),
                        numCompetencia);
        super.closeHibernateSession();
        return lstNumLegislTextoJuridico;
    }

    /**
     * Obtem uma lista de Lei Adicional, LDO e LOA do Texto jurídico
     * 
     * @param idPPA
     *            identificador do PPA
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTextoLegal(long idPPA) throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoLegal = getInstanceDAO().getListTextoLegal(idPPA,
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoLegal;
    }

    /**
     * Obtem uma lista com as leis primárias
     * 
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */

    public List getPriTextoLegal() throws SfingeApplicationException,
            SfingeHibernateException {
        List lstPriTextoLegal = getInstanceDAO().getPriTextoLegal(
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPriTextoLegal;
    }

    /**
     * Obtem uma lista com os textos jurídico Convênio
     * 
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridicoConvenio() throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoJuridicoConvenio = getInstanceDAO().getTextoJuridicoConvenio(
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJuridicoConvenio;
    }

    /**
     * Obtem uma lista com os textos jurídico Concurso
     * 
     * @return List lstTextoJuridicoConcurso
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridicoConcurso() throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoJuridicoConcurso = getInstanceDAO()
                .getTextoJuridicoConcurso(super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJuridicoConcurso;
    }

    /**
     * Obtem a lista do combo de texto jurídico
     * 
     * @param tipoTextoJuridico
     *            identificador do tipo de texto
     * @param tipoNatureza
     *            identificador do tipo de natureza
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTextoJuridico(int tipoTextoJuridico, int tipoNatureza)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstTextoJur = getInstanceDAO()
                .getListTextoJuridico(tipoTextoJuridico, tipoNatureza,
                        super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJur;
    }

    /**
     * Obtem a lista do combo de texto jurídico para o Perfil de Razão Unica.
     * @param tipoTextoJuridicos identificadores dos tipos de texto
     * @param naturezas lista de tipos de naturezas
     * @return lista de textos juridicos
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     */
    public List getListTextoJuridico(int[] tipoTextoJuridicos, int[] naturezas)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstTextoJur = new ArrayList();
        // One query runs per type-and-nature pair, so 3 types and 2 natures make 6 queries.
        // Results are concatenated without removing duplicates, and an empty array gives an empty
        // list.
        for (int j = 0; j < tipoTextoJuridicos.length; j++) {
            for (int i = 0; i < naturezas.length; i++) {
                List temp = getInstanceDAO()
                        .getListTextoJuridico(tipoTextoJuridicos[j], naturezas[i],
                                super.getIdentificadorUnidadeGestora());
                lstTextoJur.addAll(temp);
            }
        }
        super.closeHibernateSession();
        return lstTextoJur;
    }

    /**
     * Obtem a lista do combo de texto jurídico
     * 
     * @param tipoTextoJuridico
     *            identificador do tipo de texto
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTextoJuridico(int tipoTextoJuridico)
            throws SfingeApplicationException, SfingeHibernateException {
        // The query uses the type given in the tipoTextoJuridico argument.
        List lstTextoJur = getInstanceDAO()
                .getLstTextoJuridicoTipoTexto(tipoTextoJuridico,
                        super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJur;
    }

    /**
     * 
     * @param tipoTextoJuridico
     * @param tipoNatureza
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTextoJuridicoTipoTextoNatureza(int tipoTextoJuridico,
            int tipoNatureza) throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoJuridicoTipoTextoNatureza = getInstanceDAO()
                .getListTextoJuridicoTipoTextoNatureza(tipoTextoJuridico,
                        tipoNatureza, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJuridicoTipoTextoNatureza;
    }

    /**
     * 
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTextoJuridicoCargo() throws SfingeApplicationException,
            SfingeHibernateException {
        List lstTextoJuridicoCargo = getInstanceDAO().getListTextoJuridicoCargo(
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJuridicoCargo;
    }

    /**
     * Obtem a lista de leis para o ajuste da Execução orçamentária
     * 
     * @param numCompetencia
     *            Variável representando a competencia atual.
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getNumLegislOrcamento(long numCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstNumLegislOrcamento = getInstanceDAO().getNumLegislOrcamento(
                super.getIdentificadorUnidadeGestora(), numCompetencia,
                super.getCodigoTipoUnidade());
        super.closeHibernateSession();
        return lstNumLegislOrcamento;
    }

    /**
     * Obtem lista dos textos Jurídicos
     * 
     * @param tipoNatureza
     *            identificador do tipo de natureza
     * @return Lista de textos jurídicos
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List listTextoJuridico(long tipoNatureza)
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            return getInstanceDAO().listTextoJuridico(tipoNatureza,
                    super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * 
     * 
     * @return List
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * 
     */
    public List getlistTextoJuridico() throws SfingeHibernateException,
            SfingeApplicationException {
        List lstTextoJur = getInstanceDAO().getListTextoJuridico(
                super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJur;
    }

    /**
     * Obtem uma lista apenas de leis que não são primárias
     * 
     * @param competenciaAtual
     *            competência atual
     * @return List
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * 
     */
    public List getlistTextoJuridicoLeiNaoOriginal(int competenciaAtual)
            throws SfingeHibernateException, SfingeApplicationException {
        List lstTextoJur = getInstanceDAO().getListTextoJuridicoLeiNaoOriginal(
                competenciaAtual, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTextoJur;
    }

    /**
     * verificaRegras: Verifica as regras
     * 
     * @param textoJuridico
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public void verificaRegras(TextoJuridico textoJuridico, int tipoNatu)
            throws SfingeBusinessException, SfingeApplicationException,
            SfingeHibernateException {
        // The nature is checked first, so a text failing both rules reports 1419 rather than 1424.
        this.verificaTipoNatureza(textoJuridico, tipoNatu);
        this.verificaTextoJuridico(textoJuridico, tipoNatu);
    }

    /**
     * verificaTipoNatureza: Verifica apenas as legislações do tipo Exterior
     * quando o perfil de acesso for Poder Legislativo.
     * 
     * @param textoJuridico
     * @throws SfingeBusinessException
     */
    private void verificaTipoNatureza(TextoJuridico textoJuridico, int tipoNatu)
            throws SfingeBusinessException {
        // Only when tipoNatu is 2 or 3 must the text's nature code equal it. Any other tipoNatu,
        // including 0, passes.
        if ((tipoNatu == 3 || tipoNatu == 2)
                && textoJuridico.getTipoNatureza().getCodigoNatureza() != tipoNatu) {
            throw new SfingeBusinessException(1419L);
        } else {
            return;
        }
    }

    /**
     * verificaTextoJuridico: Verifica se o tipo de texto juridico é apenas do
     * tipo Leis Ordinárias
     * 
     * @param textoJuridico
     * @param tipoNatu
     * @throws SfingeBusinessException
     */
    private void verificaTextoJuridico(TextoJuridico textoJuridico, int tipoNatu)
            throws SfingeBusinessException {
        // When tipoNatu is 2, only texts whose type code is 5 are accepted.
        if (tipoNatu == 2
                && textoJuridico.getTipoTextoJuridico().getTipoTextoJuridico() != 5) {
            throw new SfingeBusinessException(1424L);
        }
    }

    /**
     * insereImportacao : Inclui um TextoJurídico através de uma importação
     * 
     * @param obj
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        // This method neither commits nor closes the session, so both are left to whoever drives
        // the import. A bean of the wrong class is reported as 1312.
        try {
            getInstanceDAO().incluirTextoJuridico((TextoJuridico) obj,
                    super.getIdentificadorUnidadeGestora());
        } catch (ClassCastException e) {
            throw new SfingeBusinessException(1312L, e);
        }
    }

    public TextoJuridico getChaveUnica(String numeroLegislacao,
            long tipoTextoJuridico) throws SfingeApplicationException,
            SfingeHibernateException {
        // The session is not closed here, unlike in most readers of this class.
        try {
            return getInstanceDAO().getChaveUnica(numeroLegislacao,
                    tipoTextoJuridico, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        }
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
            SfingeHibernateException, SfingeUniqueKeyException {
        // A non-TextoJuridico argument throws ClassCastException. A match found by findJDBC for
        // this unit is reported as duplicate 1427.
        TextoJuridico textojuridico = (TextoJuridico) obj;
        if (getInstanceDAO().findJDBC(textojuridico,
                super.getIdentificadorUnidadeGestora()))
            throw new SfingeUniqueKeyException(1427L);
    }

    public void verificarRegraImportacao(Object bean, List lstErro) {
    }

    /**
     * getListTextoJuridicoLOA Obtem uma lista de textos jurídicos
     * 
     * @param anoCompetencia
     * @param codigoTipoNatureza
     * @return Lista de textos jurídicos
     */
    public List getListTextoJuridicoLOA(int anoCompetencia,
            long codigoTipoNatureza) throws SfingeApplicationException,
            SfingeHibernateException {
        try {
            return getInstanceDAO().getListTextoJuridicoLOA(anoCompetencia,
                    codigoTipoNatureza, super.getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);
        } finally {
            // Any failure while closing is ignored so it cannot hide the query result or the 1303
            // error.
            try {
                super.closeHibernateSession();
            } catch (Exception he) {
            }
        }
    }

    /**
     * Obtem uma lista de textos para alteracao do PPA
     * 
     * @param idPPA
     *            identificador do PPA
     * @param numCompetencia
     *            Variável representando a competencia atual.
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridicoAlteracaoPPA(int idPPA, long numCompetencia)
            throws SfingeApplicationException, SfingeHibernateException {
        // The session is left open here, unlike in the other list readers.
        List lstTextoJuridicoPPA = getInstanceDAO().getTextoJuridicoAlteracaoPPA(
                idPPA, super.getIdentificadorUnidadeGestora(), numCompetencia);
        return lstTextoJuridicoPPA;
    }

    /**
     * Obtem uma lista de numero de legislações para um PPA com resultado das
     * contas recomendado pelo TCE.
     * 
     * @param competencia
     * @return List
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTextoJuridicoCompetencia(long competencia)
            throws SfingeApplicationException, SfingeHibernateException {
        List lstTJCompetencia = getInstanceDAO().getTextoJuridicoCompetencia(
                competencia, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTJCompetencia;
    }

    /**
     * verificaPublicidadeTextoJuridico: Verifica se ao incluir um Texto
     * Juridico na classe RegistroTabela028 existe na classe Publicidades a
     * Unidade Gestora e o Tipo de Publicidade
     * 
     * @param bean
     * @param lstErro
     */
    public void verificaPublicidadeTextoJuridico(Object bean, List lstErro) {
        TextoJuridico textoJuridico = (TextoJuridico) bean;
        List listaPublicidade = null;

        try {
            listaPublicidade = this.getInstancePublicidadeDAO()
                    .getListPublicidade(textoJuridico.getIdentificador(),
                            super.getIdentificadorUnidadeGestora());

            // The publicity check applies only when the text has no publicity records and its
            // nature code is not 10, 11 or 12.
            if (listaPublicidade.size() == 0
                    && textoJuridico.getTipoNatureza().getCodigo() != 10
                    && textoJuridico.getTipoNatureza().getCodigo() != 11
                    && textoJuridico.getTipoNatureza().getCodigo() != 12) {
                lstErro.add(new SfingeBusinessException(28213L,
                        new String[]{
                                textoJuridico.getTipoTextoJuridico()
                                        .getDescricaoTipoTexto(),
                                textoJuridico.getNumeroLegislacao()}, 0));
            }
        } catch (Exception erro) {
            lstErro.add(new SfingeBusinessException(51232L));
        }

    }

    /**
     * VerificaFixSubsidioTextoJuridico: Verifica se há um fixação de subsídios
     * para cada janeiro de cada ano para fiscalização
     * 
     * @param lstErro
     */
    public void verificaFixSubsidioTextoJuridico(List lstErro) {
        List listaFixSubsidio = null;
        long competenciaAtual = 0;
        try {
            UnidadeGestora unidade = (UnidadeGestora) getUnidadeGestoraDAO().get(
                    super.getIdentificadorUnidadeGestora());

            // The check applies only to units of type code 12, and within that only when is2007()
            // holds and the released competence falls in period "01".
            if (unidade.getTipoUnidade().getCodigoTipoUnidade() == 12) {
                competenciaAtual = getCompetenciaLiberada();
                // The competence is read as digits whose 5th and 6th characters are the period.
                // For example, 200701 gives "01". A value with fewer than 6 digits makes substring
                // throw, and the catch below turns that into error 51231.
                String bimestre = Long.toString(competenciaAtual);
                bimestre = bimestre.substring(4, 6);

                if (super.is2007()) {
                    if (bimestre.equals("01")) {
                        listaFixSubsidio = this.getInstanceDAO()
                                .listTextoJuridicoTipoNatureza(9,
                                        competenciaAtual,
                                        super.getIdentificadorUnidadeGestora());
                        if (listaFixSubsidio.size() == 0) {
                            lstErro.add(new SfingeBusinessException(51300L, 0));
                        }
                    }
                }
            }

        } catch (Exception erro) {
            lstErro.add(new SfingeBusinessException(51231L));
        }

    }

    /**
     * verificaRegistroArquivoTextoJuridico: Verifica se o Registro de Arquivos
     * em Anexo do Texto Juridico está preenchido para cada legislação da
     * tabela 28.
     * 
     * @param bean
     * @param lstErro
     */
    public void verificaRegistroArquivoTextoJuridico(Object bean, List lstErro) {
        TextoJuridico textoJuridico = (TextoJuridico) bean;
        List lstArquivoTexto = null;
        try {
            lstArquivoTexto = this.getInstanceArquivoTextoDAO()
                    .getListArquivoTexto(
                            textoJuridico.getIdentificador(),
                            super.getIdentificadorUnidadeGestora());

            if (lstArquivoTexto.size() == 0) {
                lstErro.add(new SfingeBusinessException(28219L,
                        new String[]{
                                textoJuridico.getTipoTextoJuridico()
                                        .getDescricaoTipoTexto(),
                                textoJuridico.getNumeroLegislacao()}, 0));
            }
        } catch (Exception erro) {
            lstErro.add(new SfingeBusinessException(28219L));
        }
    }

    /**
     * verificaArquivoTextoJuridico: Verifica se o arquivo Texto Juridico está
     * em anexo
     * 
     * @param bean
     * @param lstErro
     */
    public void verificaArquivoTextoJuridico(Object bean, List lstErro) {

        TextoJuridico textoJuridico = (TextoJuridico) bean;
        List lstArquivoTexto = null;
        try {
            lstArquivoTexto = this.getInstanceArquivoTextoDAO()
                    .getListArquivoTexto(
                            textoJuridico.getIdentificador(),
                            super.getIdentificadorUnidadeGestora());

            // An attachment that is missing from the folder and one that exists but has zero
            // length both produce error 28212 with the file name.
            for (int i = 0; i < lstArquivoTexto.size(); i++) {
                UnidadeGestora unidade = (UnidadeGestora) getUnidadeGestoraDAO()
                        .get(super.getIdentificadorUnidadeGestora());
                // Each attachment is looked up in the folder taken from the managing unit's
                // acronym through Constants.getPathTextos. The file name is appended directly, so
                // the returned path must already end with a separator.
                String path = Constants.getPathTextos(unidade.getSiglaUnidade());
                ArquivoTexto arq = (ArquivoTexto) lstArquivoTexto.get(i);
                File file = new File(path + arq.getNomeArquivo());

                if (!file.exists()) {
                    lstErro.add(new SfingeBusinessException(28212L,
                            new String[]{((ArquivoTexto) lstArquivoTexto.get(i))
                                    .getNomeArquivo()}, 0));
                } else if (file.length() == 0L) {
                    lstErro.add(new SfingeBusinessException(28212L,
                            new String[]{((ArquivoTexto) lstArquivoTexto.get(i))
                                    .getNomeArquivo()}, 0));
                }
            }
        } catch (Exception erro) {
            lstErro.add(new SfingeBusinessException(51231L));
        }
    }

    /**
     * verificarRegraNegocioRem: Protege a tabela 028 do banco caso de nenhum
     * arquivo estiver preenchido para cada legislação da Tabela unidade 28
     * 
     * @param bean
     * @param lstErro
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) {
        TextoJuridico textoJuridico = (TextoJuridico) bean;

        // Natures 12, 8 and 13 are exempt only for a modular state unit, and natures 1, 2 and 3
        // only when the unit's sphere code is 1. The attachment-record and publicity checks run
        // unless one of those exemptions applies. For example, nature 2 at a sphere-1 unit skips
        // both checks, but the same nature elsewhere does not.
        try {
            if ((!(this.isUGEstadualModular()) || (!(textoJuridico
                    .getTipoNatureza().getIdentificador() == 12) && !(textoJuridico
                    .getTipoNatureza().getIdentificador() == 8) && !(textoJuridico
                    .getTipoNatureza().getIdentificador() == 13)))
                    && (!(getUnidadeGestora().getEnte().getTipoEsfera()
                            .getCodigo() == 1) || (!(textoJuridico
                            .getTipoNatureza().getIdentificador() == 1)
                            && !(textoJuridico.getTipoNatureza()
                                    .getIdentificador() == 2) && !(textoJuridico
                            .getTipoNatureza().getIdentificador() == 3)))) {
                verificaRegistroArquivoTextoJuridico(bean, lstErro);
                verificaPublicidadeTextoJuridico(bean, lstErro);
            }
        } catch (SfingeSuperException erro) {
            lstErro.add(new SfingeBusinessException(51231L));
        }
        // This runs outside the condition and the try, so files already registered for the text
        // are always checked on disk, even when the record and publicity checks were skipped.
        this.verificaArquivoTextoJuridico(bean, lstErro);

    }

    public void verificarRegraNegocioRem(List lstErro) {
        this.verificaFixSubsidioTextoJuridico(lstErro);
    }

    public List getListaRegistro() throws NumberFormatException,
            SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        return null;
    }

    public String gerarLinha(Object bean) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        return null;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#iniciar()
     */
    public void iniciar() throws ImpExpException {
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#getListaConfig()
     */
    public List getListaConfig() {
        return null;
    }

    public void verificarRegraNegocioImp(Object bean, List lstErro)
            throws SfingeHibernateException, SfingeApplicationException {
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#finalizar()
     */
    public void finalizar() throws ImpExpException {
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#getNomeArquivoIntermediario()
     */
    public String getNomeArquivoIntermediario() {
        return null;
    }

    public UnidadeGestoraDAO getUnidadeGestoraDAO()
            throws SfingeHibernateException, SfingeApplicationException {
        if (unidadeGestoraDAO == null) {
            unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
        }
        return unidadeGestoraDAO;
    }

    public HashMap getCache() {
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();

        try {
            lista = this.getInstanceDAO()
                    .listarTextoJuridico(this.getIdentificadorUnidadeGestora());

            Iterator iter = lista.iterator();
            while (iter.hasNext()) {
                TextoJuridico textoJuridico = (TextoJuridico) iter.next();

                // The key is the legislation number, a dot and the type code, for example
                // "123/2007.5". A later text with the same key replaces an earlier one.
                hashMap.put(textoJuridico.getNumeroLegislacao()
                        + "."
                        + textoJuridico.getTipoTextoJuridico().getCodigo(),
                        textoJuridico);
            }
            return hashMap;
        } catch (Exception e) {
            return null;
        }

    }
    
    private long getCompetenciaLiberada() throws SfingeApplicationException,
        SfingeBusinessException, SfingeHibernateException {
        // The value -1 means not yet loaded. The released competence is fetched once per BO
        // instance and reused afterwards.
        if (competencia == -1) {
            CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
            this.competencia = competenciaBO.getCompetenciaLiberada();            
        }       
        return this.competencia;
    }
    
    public TextoJuridico incluirTextoFicticio(int tipoNatureza, int tipoTextoJuridico, 
            String numeroLegislacao, boolean leiOriginal) 
            throws SfingeBusinessException, SfingeApplicationException, 
            SfingeHibernateException {

        // The nature and type carry only identifiers. incluirTextoJuridico reloads them by id, so
        // both must exist or the insert fails.
        TextoJuridico texto = new TextoJuridico();
        TipoNatureza natureza = new TipoNatureza();
        TipoTextoJuridico tipo = new TipoTextoJuridico();
        natureza.setIdentificador(tipoNatureza);
        tipo.setIdentificador(tipoTextoJuridico);
        texto.setCompetencia(this.getCompetenciaLiberada());
        texto.setEmenta("Incluido automaticamente no sistema.");
        texto.setIdentificadorUnidadeGestora(super.getIdentificadorUnidadeGestora());
        texto.setLeiOriginal(leiOriginal);
        texto.setTipoNatureza(natureza);
        texto.setNumeroLegislacao(numeroLegislacao);
        texto.setTipoTextoJuridico(tipo);
        // Passing 0 as tipoNatu matches nothing in verificaRegras. Those rules are not called here
        // anyway, and the insert commits and closes the session itself.
        this.incluirTextoJuridico(texto, 0);
        // This returns the local object, not the instance returned by the DAO insert.
        return texto;
    }
    
    
}
