package nl.elridex.services.services.store
