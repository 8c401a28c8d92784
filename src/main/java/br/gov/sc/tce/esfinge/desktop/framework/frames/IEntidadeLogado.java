/*
 * Declares read access to the logged-in context: the released ICompetencia, the logged managing
 * unit as identifier, code and IUnidadeGestora object, its type by identifier and code, the
 * application type identifier, and the related IEnte, ITipoEsfera, IPoderOrgao and ITipoUnidade.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

public interface IEntidadeLogado {
 
    ICompetencia getCompetenciaLiberada();
         
    int getUnidadeGestoraIdentificadorLogado();
    
    int getUnidadeGestoraCodigoLogado();
    
    IUnidadeGestora getUnidadeGestoraLogado();
    
    int getUnidadeGestoraTipoIdentificadorLogado();
    
    int getUnidadeGestoraTipoCodigoLogado();
    
    int getTipoAplicacaoIdentificadorLogado();
    
    IEnte getEnteLogado();
    
    ITipoEsfera getTipoEsferaLogado();
    
    IPoderOrgao getPoderOrgaoLogado();
    
    ITipoUnidade getTipoUnidadeLogado();
    
    
}
