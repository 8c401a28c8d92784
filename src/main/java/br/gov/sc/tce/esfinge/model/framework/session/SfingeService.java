/*
 * Lifecycle contract for installed services: a name used as the lookup key, init with the server,
 * destroy at shutdown, and a status of INITIALIZED or NOTINITIALIZED. getService returns only
 * INITIALIZED services.
 */
package br.gov.sc.tce.esfinge.model.framework.session;

import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceInitializeException;
import br.gov.sc.tce.esfinge.model.framework.server.ESfingeServer;

public interface SfingeService {
			public static final int INITIALIZED = 1;
            public static final int NOTINITIALIZED = 2;

            /**
             * @return java.lang.String
             */
            String getName();

            void init(ESfingeServer server) throws ServiceInitializeException;

            void destroy();

            /**
             * @return int
             */
            int getStatus();
}
