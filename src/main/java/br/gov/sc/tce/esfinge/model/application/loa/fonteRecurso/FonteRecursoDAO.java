/*
 * Reads, saves, updates and deletes budget resource source records (FonteRecurso) and the lookup
 * tables they refer to, and every query is limited to one management unit through
 * identificadorUnidadeGestora. The Hibernate session comes from the superclass, which is built
 * from the session ID given to the constructor. Queries take three forms: HQL through iterate or
 * delete, native SQL through createSQLQuery with a {fonteRecurso.*} alias, and Criteria for
 * lookups by composite key. Except for removeFonteRecursoPeloTexto, a HibernateException is caught
 * and rethrown as SfingeApplicationException with a numeric code, so callers see one checked type.
 */
package br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class FonteRecursoDAO extends SfingeBusinessDAO {

    /**
     * The session ID goes to SfingeBusinessDAO, which supplies getHibernateSession for every query
     * here, so an instance is bound to that one session.
     */
    public FonteRecursoDAO( final String sessionID ) throws SfingeApplicationException,
                    SfingeHibernateException {
        super( sessionID );
    }

    /**
     * Hibernate 2 iterate first selects identifiers and then loads each entity as the iterator
     * advances. Copying into an ArrayList loads every row before returning and returns an empty
     * list when the unit has none.
     */
    public List getIndicadorUso( final int identificadorUnidadeGestora ) throws SfingeApplicationException,
                    SfingeHibernateException {

        List indUso = new ArrayList();
        try {
            Iterator it = super
                            .getHibernateSession()
                            .iterate(
                                            new StringBuffer(
                                                            "select indicadoruso from IndicadorUso indicadoruso where indicadoruso.identificadorUnidadeGestora = " )
                                                            .append( identificadorUnidadeGestora )
                                                            .toString() );

            // The iterator is drained here rather than handed out, so the caller gets a plain list
            // and does not depend on the session staying open while it reads.
            while ( it.hasNext() ) {
                indUso.add( it.next() );

            }
            return indUso;

        } catch ( HibernateException e ) {
            // Only HibernateException is translated. Any other runtime failure passes through
            // unchanged.
            throw new SfingeApplicationException( 1303, e );
        }
    }

    /**
     * Same iterate-and-copy pattern as getIndicadorUso, applied to GruposFontesRecursos rows of
     * the unit.
     */
    public List getGrupoFonteRecurso( final int identificadorUnidadeGestora ) throws SfingeApplicationException,
                    SfingeHibernateException {
        List grupos = new ArrayList();

        try {
            Iterator it = super
                            .getHibernateSession()
                            .iterate(
                                            new StringBuffer(
                                                            "select gruposfontesrecursos from GruposFontesRecursos gruposfontesrecursos where gruposfontesrecursos.identificadorUnidadeGestora = " )
                                                            .append( identificadorUnidadeGestora )
                                                            .toString() );

            while ( it.hasNext() ) {
                grupos.add( it.next() );

            }
            return grupos;

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }
    }

    /**
     * Same iterate-and-copy pattern, applied to EspecificacaoFonteRecurso rows of the unit.
     */
    public List getEspecificacaoFonteRecurso( final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {
        List espec = new ArrayList();
        try {
            Iterator it = super
                            .getHibernateSession()
                            .iterate(
                                            new StringBuffer(
                                                            "select especificacaofonterecurso from EspecificacaoFonteRecurso especificacaofonterecurso where especificacaofonterecurso.identificadorUnidadeGestora = " )
                                                            .append( identificadorUnidadeGestora )
                                                            .toString() );

            while ( it.hasNext() ) {
                espec.add( it.next() );

            }
            return espec;

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }
    }

    /**
     * Saving goes through the superclass salvar with the unit ID. The method returns the same
     * object it received, not a copy reloaded from the database.
     */
    public FonteRecurso incluirFonteRecurso( final FonteRecurso fonteRecurso, final int identificadorUnidadeGestora )
                    throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.salvar( fonteRecurso, identificadorUnidadeGestora );
            return fonteRecurso;
        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1304, e );
        }

    }

    /**
     * Updating goes through the superclass update with the unit ID and returns the argument
     * itself. Failures use a different error code from the one incluirFonteRecurso uses.
     */
    public FonteRecurso alterarFonteRecurso( final FonteRecurso fonteRecurso, final int identificadorUnidadeGestora )
                    throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.update( fonteRecurso, identificadorUnidadeGestora );
            return fonteRecurso;
        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1310, e );
        }
    }

    /**
     * Hibernate 2 Session.delete(String) runs the HQL select and deletes each object it returns.
     * Because the query also matches on the unit, an ID that belongs to another unit deletes
     * nothing, and zero matches does not raise an error.
     */
    public void excluirFonteRecurso( final long idFonteRecurso, final int identificadorUnidadeGestora )
                    throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            // This is HQL, so it uses entity and property names (fonteRecurso.id), unlike the
            // native SQL methods below, which use column names.
            sql.append( "SELECT fonteRecurso FROM FonteRecurso fonteRecurso " );
            sql.append( new StringBuffer( "WHERE fonteRecurso.id = " ).append( idFonteRecurso )
                            .toString() );
            sql.append( new StringBuffer( " AND fonteRecurso.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
                            .toString() );
            super.getHibernateSession().delete( sql.toString() );

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1309, e );
        }
    }

    /**
     * Deletes every FonteRecurso of the unit linked to the given textoJuridico ID through the same
     * select-then-delete mechanism. This method declares HibernateException instead of wrapping
     * it, so callers must handle the raw Hibernate error.
     */
    public void removeFonteRecursoPeloTexto( final long id, final int identificadorUnidadeGestora )
                    throws HibernateException, SfingeHibernateException {

        final String sql = new StringBuffer( "select a from FonteRecurso a where a.textoJuridico.id = " ).append( id )
                        .append( " AND a.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
                        .toString();
        super.getHibernateSession().delete( sql );
    }

    /**
     * The native SQL filters on the IdentificadorDotacao column. Hibernate expands
     * {fonteRecurso.*} into the mapped columns of FonteRecurso under the alias fonteRecurso, and
     * each row comes back as a FonteRecurso entity.
     */
    public List getListFonteRecurso( final long idDotacao, final boolean isCommit, final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {

        List fonteRecurso = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer();
            sql.append( "SELECT {fonteRecurso.*} FROM FonteRecurso fonteRecurso " );
            sql.append( new StringBuffer( "WHERE IdentificadorDotacao = " ).append( idDotacao ).toString() );
            sql.append( new StringBuffer( " AND identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );

            // The alias argument must match the name inside {fonteRecurso.*}, or Hibernate cannot
            // map the columns to the class. The list replaces the empty one created above, which
            // is returned only if the query throws.
            fonteRecurso = super.getHibernateSession().createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class )
                            .list();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }

        return fonteRecurso;
    }

    /**
     * Returns every FonteRecurso of the unit, with no further filter. The result is an empty list
     * when the unit has none.
     */
    public List getFonteRecurso( final int identificadorUnidadeGestora ) throws SfingeApplicationException,
                    SfingeHibernateException {

        List fontes = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer();
            sql.append( "SELECT {fonteRecurso.*} FROM FonteRecurso fonteRecurso " );
            sql.append( new StringBuffer( " WHERE fonteRecurso.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );

            fontes = super.getHibernateSession().createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class )
                            .list();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }

        return fontes;
    }

    /**
     * Looks up one record by its Identificador column within the unit. It returns null when the ID
     * exists only under another unit.
     */
    public FonteRecurso getFonteRecurso( final long identificador, final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {
        try {
            final StringBuffer sql = new StringBuffer();
            sql.append( new StringBuffer( "SELECT {fonteRecurso.*} FROM FonteRecurso fonteRecurso where Identificador = " ).append( identificador ).toString() );
            sql.append( new StringBuffer( " AND identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
                            .toString() );

            final Query sqlQuery = super.getHibernateSession()
                            .createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class );
            // Capping the result at one row makes uniqueResult return null when nothing matches
            // instead of failing if more than one row came back.
            sqlQuery.setMaxResults( 1 );
            return ( FonteRecurso ) sqlQuery.uniqueResult();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }
    }

    /**
     * Filters on the competencia column, compared as a number, together with the unit.
     */
    public List getListFonteRecursoPorCompetencia( final long numCompetencia, final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {

        List fonteRecurso = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer();
            sql.append( "SELECT {fonteRecurso.*} FROM FonteRecurso fonteRecurso " );
            sql.append( new StringBuffer( "WHERE  competencia = " ).append( numCompetencia ).toString() );
            sql.append( new StringBuffer( " AND identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );
            fonteRecurso = super.getHibernateSession().createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class )
                            .list();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }

        return fonteRecurso;
    }

    /**
     * The specification filter is a strict greater-than, not equality. For example, EspecRecurso 1
     * with numCompetencia 5 returns rows of competencia 5 whose
     * identificadorEspecificacaoFonteRecurso is 2 or higher, and excludes the row with 1 itself.
     */
    public List getListRecursoOrdinario( final long EspecRecurso, final long numCompetencia,
                    final int identificadorUnidadeGestora ) throws SfingeApplicationException, SfingeHibernateException {

        List fonteRecurso = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer();
            sql.append( "SELECT {fonteRecurso.*} FROM FonteRecurso fonteRecurso " );
            sql
                            .append( new StringBuffer( "WHERE  identificadorEspecificacaoFonteRecurso > " )
                                            .append( EspecRecurso ).toString() );
            sql.append( new StringBuffer( " AND competencia = " ).append( numCompetencia ).toString() );
            sql.append( new StringBuffer( " AND identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );

            fonteRecurso = super.getHibernateSession().createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class )
                            .list();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );

        }

        return fonteRecurso;
    }

    /**
     * Joins FonteRecurso to Dotacao to find the sources of every dotação derived from the given
     * origin. The unit filter is applied to both tables so that neither side can match a row of
     * another unit.
     */
    public List getListFonteRecursoDotacao( final long idOrigemDotacao, final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {
        List fonteRecurso = new ArrayList();
        try {
            final StringBuffer sql = new StringBuffer();

            sql.append( "SELECT {fonteRecurso.*}" );
            sql.append( " FROM  FonteRecurso fonteRecurso , Dotacao dotacao" );
            // This is the join condition. Without it, the two FROM tables would form a cross
            // product and repeat each source once per matching dotação.
            sql.append( " WHERE fonteRecurso.identificadorDotacao  = dotacao.identificador" );
            sql.append( new StringBuffer( " AND   dotacao.identificadorOrigemDotacao = " ).append( idOrigemDotacao ).toString() );
            sql.append( new StringBuffer( " AND   fonteRecurso.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );
            sql.append( new StringBuffer( " AND   dotacao.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );

            fonteRecurso = super.getHibernateSession().createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class )
                            .list();

        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }

        return fonteRecurso;
    }

    /**
     * Criteria lookup by the full key: specification, group, usage indicator, dotação and unit,
     * plus the detailing code. The result is null when nothing matches, and uniqueResult throws,
     * wrapped here, if more than one record matches.
     */
    public FonteRecurso getChaveUnica( final long idEspecificacaoFonteRecurso, final long idGrupoFontesRecursos,
                    final long idIndicadorUso, final long idDotacao, final int idDetalhamentoDestinacaoRecurso,
                    final int identificadorUnidadeGestora ) throws SfingeApplicationException, SfingeHibernateException {
        try {
            FonteRecurso fonteRecurso = null;
            fonteRecurso = ( FonteRecurso ) super
                            .getHibernateSession()
                            .createCriteria( FonteRecurso.class )
                            .add(
                                            Expression.eq( "especificacaoFonteRecurso.id",
                                                            new Long( idEspecificacaoFonteRecurso ) ) )
                            .add( Expression.eq( "grupoFontesRecursos.id", new Long( idGrupoFontesRecursos ) ) )
                            .add( Expression.eq( "indicadorUso.id", new Long( idIndicadorUso ) ) )
                            .add( Expression.eq( "dotacao.id", new Long( idDotacao ) ) )
                            .add( Expression.eq( "identificadorUnidadeGestora", new Integer( identificadorUnidadeGestora ) ) )
                            .createCriteria( "detalhamentoDestinacaoRecurso" )
                            .add( Expression.eq( "codigoDetalhamentoDestinacaoRecurso",
                                            new Integer( idDetalhamentoDestinacaoRecurso ) ) ).uniqueResult();
            return fonteRecurso;
        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }
    }

    /**
     * Same lookup as the six-argument overload but without the detailing join, so records that
     * differ only in detailing all match. That makes a non-unique result, and therefore the
     * wrapped exception, possible where the other overload would find one.
     */
    public FonteRecurso getChaveUnica( final long idEspecificacaoFonteRecurso, final long idGrupoFontesRecursos,
                    final long idIndicadorUso, final long idDotacao, final int identificadorUnidadeGestora )
                    throws SfingeApplicationException, SfingeHibernateException {
        try {
            FonteRecurso fonteRecurso = null;
            fonteRecurso = ( FonteRecurso ) super
                            .getHibernateSession()
                            .createCriteria( FonteRecurso.class )
                            .add(
                                            Expression.eq( "especificacaoFonteRecurso.id",
                                                            new Long( idEspecificacaoFonteRecurso ) ) )
                            .add( Expression.eq( "grupoFontesRecursos.id", new Long( idGrupoFontesRecursos ) ) )
                            .add( Expression.eq( "indicadorUso.id", new Long( idIndicadorUso ) ) )
                            .add( Expression.eq( "dotacao.id", new Long( idDotacao ) ) )
                            .add( Expression.eq( "identificadorUnidadeGestora", new Integer( identificadorUnidadeGestora ) ) )
                            .uniqueResult();
            return fonteRecurso;
        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }

    }

    /**
     * Builds the key from the objects linked to the budget change: usage indicator, group and
     * specification, plus the given dotação and the unit. A null on any of those getters causes a
     * NullPointerException, which is not wrapped.
     */
    public FonteRecurso getFonteRecursoAlteracaoOrcamentaria( final AlteracaoOrcamentaria alteracaoOrcamentaria,
                    final long idDotacao, final int identificadorUnidadeGestora ) throws SfingeApplicationException,
                    SfingeHibernateException {
        try {

            final StringBuffer sql = new StringBuffer();
            sql.append( " SELECT {fonteRecurso.*}" );
            sql.append( " FROM  FonteRecurso fonteRecurso " );
            sql.append( new StringBuffer( " WHERE   fonteRecurso.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );
            sql.append( new StringBuffer( " AND     fonteRecurso.identificadorIndicadorUso = " ).append( alteracaoOrcamentaria
                            .getIndicadorUso().getId() ).toString() );
            sql.append( new StringBuffer( " AND     fonteRecurso.identificadorGrupoFontesRecursos = " ).append( alteracaoOrcamentaria
                            .getGrupoFontesRecursos().getId() ).toString() );
            sql.append( new StringBuffer( " AND     fonteRecurso.identificadorEspecificacaoFonteRecurso = " ).append( alteracaoOrcamentaria
                            .getEspecificacaoFonteRecurso().getId() ).toString() );
            sql.append( new StringBuffer( " AND     fonteRecurso.identificadorDotacao = " ).append( idDotacao ).toString() );

            // The detailing filter applies only from competencia 200701 upward. A value of 200612
            // leaves it out and matches by the other keys alone, while 200701 adds it and then
            // requires getDetalhamentoDestinacaoRecurso to be non-null.
            if ( alteracaoOrcamentaria.getCompetencia() >= 200701 ) {

                sql.append( new StringBuffer( " AND     fonteRecurso.IDENTIFICADORDETALHAMENTODESTINACAORECURSO = " ).append( alteracaoOrcamentaria
                                .getDetalhamentoDestinacaoRecurso().getId() ).toString() );
            }

            final Query sqlQuery = super.getHibernateSession()
                            .createSQLQuery( sql.toString(), "fonteRecurso", FonteRecurso.class );
            // With the row limit, a missing match yields null and several matches yield the first
            // row returned instead of an error.
            sqlQuery.setMaxResults( 1 );
            return ( FonteRecurso ) sqlQuery.uniqueResult();
        } catch ( HibernateException e ) {
            throw new SfingeApplicationException( 1303, e );
        }
    }

}
