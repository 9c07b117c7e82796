package nl.elridex.app.utils
