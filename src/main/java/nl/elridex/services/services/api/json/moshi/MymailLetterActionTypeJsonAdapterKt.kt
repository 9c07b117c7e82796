package nl.elridex.services.services.api.json.moshi
